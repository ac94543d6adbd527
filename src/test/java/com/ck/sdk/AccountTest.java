/*
 * Checks where account calls and exit end up among the carrier user, the channel user named in
 * CK_CHANNELUSER and the game's ExitIAPListener. Stub users record their calls in StubUser.calls
 * and the listener records its callbacks in exits, and each case compares both lists whole and in
 * order. Dialog buttons are clicked on Robolectric's latest AlertDialog, and the main looper is
 * then idled so posted work has run before the asserts.
 */
package com.ck.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.interfaces.IUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountTest extends SdkTestBase {
    /**
     * Filled by exitListener in call order.
     */
    private final List<String> exits = new ArrayList<String>();
    private final ExitIAPListener exitListener = new ExitIAPListener() {
        @Override
        public void showExit() {
            exits.add("showExit");
        }

        @Override
        public void onCancle() {
            exits.add("onCancle");
        }
    };

    /** A channel user that only inherits exit. */
    public static class PlainUser extends CKUserAdapter {
        /**
         * Keeps the empty exit from CKUserAdapter; tests name this class by its binary name, with
         * $.
         */
        public PlainUser(Activity activity) {
        }
    }

    /**
     * Uses an operator code from the CMCC list with CK_CMCC=ANDGAME, so the suffix is
     * CMCC_ANDGAME, then asks for exit; a non-zero button is clicked on the newest AlertDialog,
     * and 0 clicks nothing.
     */
    private void andGameExitWith(String channelUser, int button) {
        sim("46000", "89860010191234567890");
        init("CK_CMCC", "ANDGAME", "CK_CHANNELUSER", channelUser);
        CKAllSDK.getInstance().exit(exitListener);
        if (button != 0) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * All eight calls reach EGameUser in order, and login with data is recorded the same as a
     * plain login.
     */
    @Test
    public void accountCallsReachTheCarrierUserFromTheSdkAndThePlugin() {
        telecom();
        CKAllSDK.getInstance().login();
        CKAllSDK.getInstance().login("data");
        CKAllSDK.getInstance().switchLogin();
        CKAllSDK.getInstance().showAccountCenter();
        CKAllSDK.getInstance().logout();
        IUser plugin = CKSDK.getInstance().getUser();
        plugin.switchLogin();
        plugin.showAccountCenter();
        plugin.logout();

        assertEquals(Arrays.asList("EGameUser.login", "EGameUser.login", "EGameUser.switchLogin",
                "EGameUser.showAccountCenter", "EGameUser.logout", "EGameUser.switchLogin",
                "EGameUser.showAccountCenter", "EGameUser.logout"), StubUser.calls);
    }

    /**
     * ChannelUser overrides exit, so its exit runs and AndGameUser is not called.
     */
    @Test
    public void andGameChannelUserWithItsOwnExitTakesTheExit() {
        andGameExitWith("com.ck.sdk.ChannelUser", 0);
        assertEquals(Arrays.asList("ChannelUser.exit"), StubUser.calls);
        assertEquals(Arrays.asList("showExit"), exits);
    }

    /**
     * With an empty channel exit, OK on the dialog records AndGameUser.exit and a single showExit.
     */
    @Test
    public void andGameConfirmDialogOkMakesTheCarrierUserExit() {
        andGameExitWith("com.ck.sdk.AccountTest$PlainUser", DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("AndGameUser.exit"), StubUser.calls);
        assertEquals(Arrays.asList("showExit"), exits);
    }

    /**
     * Cancel records no user call and only onCancle.
     */
    @Test
    public void andGameConfirmDialogCancelCallsOnCancle() {
        andGameExitWith("com.ck.sdk.AccountTest$PlainUser", DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList(), StubUser.calls);
        assertEquals(Arrays.asList("onCancle"), exits);
    }

    /**
     * Setting the private toUser field to null leaves no carrier user: account calls record
     * nothing, showAccountCenter is false, and OK on the exit dialog still gives showExit.
     */
    @Test
    public void withoutACarrierUserAccountCallsDoNothingAndAConfirmedExitShowsTheGameExit() throws Exception {
        sim("46000", "89860010191234567890");
        init("CK_CMCC", "ANDGAME");
        Field toUser = CKAllSDK.class.getDeclaredField("toUser");
        toUser.setAccessible(true);
        toUser.set(CKAllSDK.getInstance(), null);
        CKAllSDK.getInstance().login();
        CKAllSDK.getInstance().switchLogin();
        assertFalse(CKAllSDK.getInstance().showAccountCenter());
        CKAllSDK.getInstance().logout();
        CKAllSDK.getInstance().exit(exitListener);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(), StubUser.calls);
        assertEquals(Arrays.asList("showExit"), exits);
    }

    /**
     * The plug-in user's exit goes to EGameUser even with a channel user set; once toUser is
     * cleared, CKAllSDK.exit records no user call yet still gives a second showExit.
     */
    @Test
    public void eGameCarrierUserExitsAndWithoutOneTheGameShowsItsExit() throws Exception {
        telecom("CK_CHANNELUSER", "com.ck.sdk.ChannelUser");
        CKSDK.getInstance().getUser().exit(exitListener);
        Field toUser = CKAllSDK.class.getDeclaredField("toUser");
        toUser.setAccessible(true);
        toUser.set(CKAllSDK.getInstance(), null);
        CKAllSDK.getInstance().exit(exitListener);

        assertEquals(Arrays.asList("EGameUser.exit"), StubUser.calls);
        assertEquals(Arrays.asList("showExit", "showExit"), exits);
    }

    /**
     * A CUCC code with CK_CUCC=WO gives CUCC_WO; there the channel user's exit is the only user
     * call.
     */
    @Test
    public void otherSuffixesLeaveTheExitToTheChannelUser() {
        sim("46001", "89860117851234567890");
        init("CK_CUCC", "WO", "CK_CHANNELUSER", "com.ck.sdk.ChannelUser");
        CKAllSDK.getInstance().exit(exitListener);

        assertEquals(Arrays.asList("ChannelUser.exit"), StubUser.calls);
        assertEquals(Arrays.asList("showExit"), exits);
    }

    /**
     * asyncAction reaches the channel user first and then EGameUser; the two moreGame calls record
     * one EGameUser.moreGame and nothing for the channel user.
     */
    @Test
    public void asyncActionReachesBothUsersAndMoreGameOnlyTheEGameUser() {
        telecom("CK_CHANNELUSER", "com.ck.sdk.ChannelUser");
        CKSDK.getInstance().getUser().asyncAction("extra", 1);
        CKSDK.getInstance().getUser().moreGame();
        sim("46000", "89860010191234567890");
        init("CK_CMCC", "ANDGAME");
        CKAllSDK.getInstance().moreGame();

        assertEquals(Arrays.asList("ChannelUser.asyncAction", "EGameUser.asyncAction", "EGameUser.moreGame"),
                StubUser.calls);
    }
}
