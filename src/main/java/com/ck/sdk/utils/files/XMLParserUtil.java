/*
 * Builds the product table from an asset of the Activity that CKSDK.init stored, so it must run
 * after init; any failure is logged and gives null instead of an exception.
 */
package com.ck.sdk.utils.files;

import com.ck.sdk.CKSDK;
import com.ck.sdk.utils.LogUtil;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class XMLParserUtil {

    /**
     * Each child element of &lt;tag&gt; in assets/ck_pay.xml is a product; its attributes
     * (productId, productName, amount) are keyed by productId. Null when the file can't be read.
     */
    public static Map<String, HashMap<String, String>> loadCKPayGoods(String tag) {
        try {
            InputStream in = CKSDK.getInstance().getContext().getAssets().open("ck_pay.xml");
            // Only the first element with this tag counts; a tag absent from the file gives a null
            // root, which fails below and so also returns null.
            Node root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                    .getElementsByTagName(tag).item(0);
            in.close();
            Map<String, HashMap<String, String>> goods = new HashMap<String, HashMap<String, String>>();
            NodeList children = root.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                // Skips text and comment nodes between products.
                if (children.item(i).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                NamedNodeMap attrs = children.item(i).getAttributes();
                HashMap<String, String> good = new HashMap<String, String>();
                for (int j = 0; j < attrs.getLength(); j++) {
                    good.put(attrs.item(j).getNodeName(), attrs.item(j).getNodeValue());
                }
                // A later product with the same productId replaces the earlier one; a product
                // without one is stored under the null key.
                goods.put(good.get("productId"), good);
            }
            return goods;
        } catch (Exception e) {
            LogUtil.e("XMLParserUtil", "ck_pay.xml 读取失败: " + e);
            return null;
        }
    }
}
