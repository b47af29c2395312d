/*
 * Runs the password login screen. Two text watchers keep isTel and isPassword in step with the
 * phone and password fields and recolor the login button. A click on login sends the trimmed
 * phone, password and device id to the presenter, but only when both flags are true. When the
 * screen opens with type "exit", it closes the main screen and shows a notice offering a password
 * reset. model is the success callback: it closes the main, register and login screens, then
 * starts MainActivity.
 */
package com.ixvafen.ykwy.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.beans.UserBean;
import com.ixvafen.ykwy.presenter.LoginPresenter;
import com.ixvafen.ykwy.utils.ActivityUtil;
import com.ixvafen.ykwy.utils.StringUtil;
import com.ixvafen.ykwy.utils.TextUtil;
import com.ixvafen.ykwy.utils.ToolsUtils;
import com.ixvafen.ykwy.view.EntityView;

public class LoginActivity extends ToolBarActivity<LoginPresenter> implements EntityView<UserBean> {
    @Bind(R.id.et_tel)
    EditText et_tel;
    @Bind(R.id.et_password)
    EditText et_password;
    @Bind(R.id.tv_tel)
    TextView tv_tel;
    @Bind(R.id.tv_tels)
    TextView tv_tels;
    @Bind(R.id.tv_password)
    TextView tv_password;
    @Bind(R.id.tv_login)
    TextView tv_login;
    @Bind(R.id.iv_clean_tel)
    ImageView iv_clean_tel;
    @Bind(R.id.iv_clean_password)
    ImageView iv_clean_password;
    @Bind(R.id.iv_open_password)
    ImageView iv_open_password;
    /**
     * True only while the phone field holds exactly 11 characters; only the length is checked
     * here.
     */
    public boolean isTel;
    /**
     * True while the password field is non-empty.
     */
    public boolean isPassword;
    /**
     * Flipped by each tap on iv_open_password; true means the password is shown as plain text.
     */
    public boolean isOpen;
    public String imei;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_two;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ActivityUtil.addActivity(this);

        //判断是从哪个页面跳转过来的
        String intentType = getIntent().getStringExtra("type");
        // Calling equals on the constant keeps a missing extra (null) from throwing; only the
        // exact string "exit" takes this branch.
        if ("exit".equals(intentType)){//如果是被挤下线跳转过来的就关闭主页面
            if (MainActivity.mMainActivity != null){
                MainActivity.mMainActivity.finish();
            }
            exit();//提示您的账号登录在别的地方，若不是本人操作，请修改密码
        }

        if (!StringUtil.isEmpty(BaseApp.getModel().getTel())){
            // Masks the middle digits: "13812345678" becomes "138" + "****" + "5678". substring(7)
            // needs a stored number of at least seven characters.
            TextUtil.setText(tv_tels, BaseApp.getModel().getTel().substring(0, 3)+"****"+BaseApp.getModel().getTel().substring(7));
        }

        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the phone field hides the phone label and the password clear icon, so
                // only the focused field shows a clear icon until the other field is typed in.
                if (hasFocus) {
                    tv_tel.setVisibility(View.GONE);
                    iv_clean_password.setVisibility(View.GONE);
                }
            }
        });

        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_password.setVisibility(View.VISIBLE);
                    iv_clean_tel.setVisibility(View.GONE);
                }
            }
        });
        // EditText监听器
        et_tel.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = et_tel.getText().toString();
                // There are three cases by length. A length of 0 clears the flag and hides the
                // clear icon. A length of 11 sets isTel and colors the button only if a password
                // is also present. Any other length, such as 10, shows the 11-digit hint and keeps
                // the button gray.
                if (editable.length() == 0) {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.GONE);
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                } else if (editable.length() == 11) {
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel,"手机号");
                    isTel = true;

                    // isTel was just set, so this comes down to whether a password is present.
                    if (isTel&&isPassword){
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                    }else {
                        tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                    }
                }else {
                    isTel = false;
                    iv_clean_tel.setVisibility(View.VISIBLE);
                    TextUtil.setText(tv_tel,"手机号（11位数字）");
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_password.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String etseditable = et_password.getText().toString();//点击或者输入EditText的值

                if (etseditable.length() == 0) {

                    iv_clean_password.setVisibility(View.GONE);
                    isPassword = false;

                } else {

                    iv_clean_password.setVisibility(View.VISIBLE);
                    isPassword = true;

                }
                // This is recomputed on every change to either field, so the button color matches
                // isTel && isPassword; with an 11-character phone and password "a", the colored
                // background is used.
                if (isTel&&isPassword){
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_color25));
                }else {
                    tv_login.setBackground(getResources().getDrawable(R.drawable.radius_solid_gray25));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Both dialog buttons share this listener. setButton2 is the negative button, so only 重置密码
     * opens ForgotOneActivity, while 确定 matches no case and the dialog simply closes.
     */
    DialogInterface.OnClickListener listener = new DialogInterface
            .OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    //点击了重置密码按钮
                    startActivity(ForgotOneActivity.class);
                    break;
            }
        }
    };

    //提示您的账号登录在别的地方，若不是本人操作，请修改密码
    public void exit(){
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("系统提示");
        dialog.setMessage("账号在其他设备登录，如非本人操作，请尽快修改密码");
        dialog.setButton("确定", listener);
        dialog.setButton2("重置密码", listener);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refills the phone field from the stored number when
        // TextUtil.isMobile accepts it, replacing whatever was typed.
        if (TextUtil.isMobile(BaseApp.getModel().getTel())){
            TextUtil.setTexts(et_tel, BaseApp.getModel().getTel());
        }
    }

    /**
     * Returns the Settings.Secure ANDROID_ID for this app, the same value getDeviceId uses on its
     * fallback path.
     */
    public String getAndroid(){
      return   Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
    /**
     * getDeviceId needs the READ_PHONE_STATE permission and can be null on devices without
     * telephony. Where it is refused (always from Android 10 on), the Android id is used.
     */
    public static synchronized String getDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm.getDeviceId();
        } catch (SecurityException e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_regist, R.id.tv_forgot, R.id.tv_code_login,
            R.id.tv_login, R.id.iv_clean_tel, R.id.iv_clean_password, R.id.iv_open_password})
    protected void message(View v) {
        // One handler serves every clickable view bound in the view binder; each case is keyed by
        // view id.
        switch (v.getId()) {
            case R.id.iv_close:
                finishActivity();
                break;
            case R.id.tv_regist:
                startActivity(RegisterOneActivity.class);
                break;
            case R.id.tv_forgot:
                startActivity(ForgotOneActivity.class);
                break;
            case R.id.tv_code_login:
                startActivity(CodeLoginActivity.class);
                break;
            case R.id.tv_login:
                // Relies on the flags kept by the watchers rather than checking the text again, so
                // the button color and this check agree.
                if (isTel&&isPassword){
                    String tels=et_tel.getText().toString().trim();
                    String passwords=et_password.getText().toString().trim();
                    // getDeviceId runs twice: the value stored on the model and the one sent to
                    // the presenter come from separate calls.
                    BaseApp.getModel().setImei(getDeviceId(getContext()));
                    presenter.login(rootView, tels,passwords,getDeviceId(getContext()));

                }else {
                    ToolsUtils.toast(getContext(),"请检查账号密码是否正确");
                }
                break;
            case R.id.iv_clean_tel:
                TextUtil.setText(et_tel,"");
                break;
            case R.id.iv_clean_password:
                TextUtil.setText(et_password,"");
                break;
            case R.id.iv_open_password://密码的明文和密文状态
                // Each tap flips the state, and the icon and input type are both set from the new
                // value, so they stay in step.
                isOpen = !isOpen;
                if (isOpen) {
                    iv_open_password.setImageResource(R.mipmap.zero_mima2);
                    // Shows the text in plain form; the else branch restores masking.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    iv_open_password.setImageResource(R.mipmap.zero_mima);
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
        }
    }

    @Override
    public void model(UserBean data) {
        // Receives the logged-in user through EntityView but does not read data. It finishes any
        // open main and register screens and this one, then starts a fresh MainActivity; the null
        // checks skip screens whose static reference is not set.
        if (MainActivity.mMainActivity != null){
            MainActivity.mMainActivity.finish();
        }
        if (RegisterOneActivity.mActivity!=null){//关闭注册页面
            RegisterOneActivity.mActivity.finish();
        }
        finish();
        startActivity(MainActivity.class);
    }
}
