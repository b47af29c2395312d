/*
 * Exercises the login screen against the StubServer: a good login, a login without a device id, a
 * refused password, a number too short to send, the field buttons, the exit flow and the links.
 * setUp grants the phone-state permission before the screen is built so the device id can be read.
 */
package com.ixvafen.ykwy.activity;

import static com.ixvafen.ykwy.Support.click;
import static com.ixvafen.ykwy.Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.widget.EditText;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.Support;
import com.ixvafen.ykwy.base.BaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        server = Support.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void type(String tel, String password) {
        ((EditText) activity.findViewById(R.id.et_tel)).setText(tel);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
    }

    /**
     * Returns null when no screen was started, so a test can assert that nothing opened; each call
     * consumes the intent it returns.
     */
    private String nextActivity() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void theRightPasswordOpensTheMainScreenAndStoresTheNumber() throws Exception {
        type("13800138000", "123456");
        click(activity.findViewById(R.id.tv_login));
        // The login finishes on the asynchronous reply, so the test polls until the screen closes;
        // the stored number is the typed one, and the id comes from the user the server returned.
        waitFor(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity());
        assertEquals("13800138000", BaseApp.getModel().getTel());
        assertEquals("1001", BaseApp.getModel().getId());
    }

    @Test
    public void aRefusedDeviceIdDoesNotStopTheLogin() throws Exception {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Revoking the permission on the telephony shadow makes reading the device id fail, yet
        // the login must still reach the main screen.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        type("13800138000", "123456");
        click(activity.findViewById(R.id.tv_login));
        waitFor(() -> activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        type("13800138000", "654321");
        click(activity.findViewById(R.id.tv_login));
        // A non-200 reply makes SubscriberRes toast the server's msg, so the toast is the server's
        // refusal and the screen stays open.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
        assertNull(nextActivity());
    }

    @Test
    public void aShortNumberIsNotSent() {
        // Ten digits, one short of an eleven-digit mobile number; the toast is checked at once
        // with no waiting, because no request goes out.
        type("1380013800", "123456");
        click(activity.findViewById(R.id.tv_login));
        assertEquals("请检查账号密码是否正确", ShadowToast.getTextOfLatestToast());
        assertNull(nextActivity());
    }

    @Test
    public void theClearAndShowPasswordButtonsWork() {
        type("13800138000", "123456");
        EditText password = (EditText) activity.findViewById(R.id.et_password);
        // The eye button toggles between the visible and the hidden password input types, and each
        // clear button empties its own field.
        click(activity.findViewById(R.id.iv_open_password));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(activity.findViewById(R.id.iv_open_password));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        click(activity.findViewById(R.id.iv_clean_tel));
        click(activity.findViewById(R.id.iv_clean_password));
        assertEquals("", ((EditText) activity.findViewById(R.id.et_tel)).getText().toString());
        assertEquals("", password.getText().toString());
    }

    @Test
    public void anExitClosesTheMainScreenAndOffersAPasswordReset() {
        // The main screen is built first so that opening the login screen with type "exit" can be
        // seen to finish it; the negative button of the resulting dialog leads to password
        // recovery.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", "exit")).setup().get();
        assertTrue(main.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("系统提示", shadowOf(dialog).getTitle().toString());
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(ForgotOneActivity.class.getName(), nextActivity());
    }

    @Test
    public void theLinksOpenTheirScreens() {
        // Each link starts its own screen; nextActivity consumes each intent, so every assertion
        // sees only the latest click.
        click(activity.findViewById(R.id.tv_regist));
        assertEquals(RegisterOneActivity.class.getName(), nextActivity());
        click(activity.findViewById(R.id.tv_forgot));
        assertEquals(ForgotOneActivity.class.getName(), nextActivity());
        click(activity.findViewById(R.id.tv_code_login));
        assertEquals(CodeLoginActivity.class.getName(), nextActivity());
    }
}
