/*
 * Shows a consent screen before the game's entry activity. If the "hasAcceptPivacy" flag in the
 * "is" preferences is set, it forwards straight to WXEntryActivity. Otherwise a WebView shows one
 * of two documents, and a switch button flips between them. The start button accepts whichever
 * document is titled and moves on to the other; once both are accepted it saves the flag and opens
 * WXEntryActivity. The end button kills the process.
 */
package com.miredor.game.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.eachother.AndroidUnityTools;
import com.weeke.tools.Utils;

public class MainActivity extends Activity {
    WebView webview;
    /**
     * Both URLs are read when the instance is constructed, before onCreate. url1 is the page shown
     * under the "用户协议" title and url2 the one under "隐私政策".
     */
    public String url1 = AndroidUnityTools.GetYongHuXieYi();
    public String url2 = AndroidUnityTools.GetYinSiXieYi();
    SharedPreferences shared;
    public  static MainActivity mainActivity;
    private SharedPreferences.Editor editor;
    /**
     * These record which documents the start button was pressed on. They are plain instance
     * fields, so progress is lost if the activity is recreated before both are set.
     */
    public boolean isYHXY=false,isYSZC=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("xxxxxxx","xxxxxxx66666");
        // Orientation, full-screen and hidden-navigation flags are applied before setContentView,
        // so the consent layout appears already in immersive mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(attrs);
        super.onCreate(savedInstanceState);
              // This preference file holds the single flag checked below; only the start button
              // writes it, and only after both documents are accepted.
              shared = this.getSharedPreferences("is", MODE_PRIVATE);
            // A returning user never sees the layout: WXEntryActivity is started and finish()
            // removes this screen from the back stack.
            if (shared.getBoolean("hasAcceptPivacy", false)) {
                Intent intent=new Intent();
                intent.setClass(this, WXEntryActivity.class);
                startActivity(intent);
          finish();
            }
        else {

        // Layout and view ids are looked up by name at runtime through Utils.getResourceData
        // rather than through generated constants.
        setContentView(Utils.getResourceData("layout","activity_main2"));
        webview= findViewById(Utils.getResourceData("id","web1"));
        webview.loadUrl(url1);
        // Any link tapped inside the page is answered by reloading url1 and returning true, so the
        // WebView never leaves the current document.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url1);
                return true;
            }
        });
        Button switchButton = findViewById(Utils.getResourceData("id","imgbtn_ysxy"));
        TextView titleView = findViewById(Utils.getResourceData("id","tvHand"));
        // The switch button's label names the other document. A click swaps label and title, loads
        // that URL and installs a client pinned to it. A label containing neither string does
        // nothing.
        findViewById(Utils.getResourceData("id","imgbtn_ysxy")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(switchButton.getText().toString().contains("隐私政策"))
                {
                    switchButton.setText("用户协议");
                    titleView.setText("隐私政策");
                    webview.loadUrl(url2);
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url2);
                            return true;
                        }
                    });
                }else if(switchButton.getText().toString().contains("用户协议"))
                {
                    switchButton.setText("隐私政策");
                    titleView.setText("用户协议");
                    webview.loadUrl(url1);
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url1);
                            return true;
                        }
                    });
                }

            }
        });
        findViewById(Utils.getResourceData("id","imgbtn_start")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance follows the shown title, e.g. a press under "用户协议" sets isYHXY only,
                // so the third branch moves to "隐私政策". A second press there sets isYSZC, and the
                // next check sees both.
                if(titleView.getText().toString().contains("用户协议")){
                    isYHXY=true;
                }
                else if(titleView.getText().toString().contains("隐私政策")){
                    isYSZC=true;
                }

                // The flag is saved with commit(), which writes synchronously, so it is stored
                // before the task is closed and WXEntryActivity starts.
                if(isYHXY==true&&isYSZC==true){
                    finishAffinity();
                    Intent intent=new Intent();
                    editor=shared.edit();
                    editor.putBoolean("hasAcceptPivacy",true);
                    editor.commit();
                    intent.setClass(MainActivity.this, WXEntryActivity.class);
                    startActivity(intent);
                    finish();
                }
                else if(isYHXY==true&&isYSZC==false){
                    switchButton.setText("用户协议");
                    titleView.setText("隐私政策");
                    webview.loadUrl(url2);
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url2);
                            return true;
                        }
                    });
                    // The start button is disabled and relabelled "同意", then re-enabled 3000 ms
                    // later on the main looper, so the second document stays on screen at least
                    // three seconds before it can be accepted.
                    final  Button startButton=findViewById(Utils.getResourceData("id","imgbtn_start"));
                    startButton.setEnabled(false);
                    startButton.setText("同意");
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    startButton.setText("同意");
                                    startButton.setEnabled(true);//设置点击事件有效
                                }
                            },3000);//3秒后执行Runnable中的run方法
                }
                else if(isYHXY==false&&isYSZC==true){
                    switchButton.setText("隐私政策");
                    titleView.setText("用户协议");
                    webview.loadUrl(url1);
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url1);
                            return true;
                        }
                    });
                    final  Button startButton=findViewById(Utils.getResourceData("id","imgbtn_start"));
                    startButton.setEnabled(false);
                    startButton.setText("同意");
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    startButton.setText("同意");
                                    startButton.setEnabled(true);//设置点击事件有效
                                }
                            },3000);//3秒后执行Runnable中的run方法
                }
                else {

                    webview.loadUrl(url1);
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url1);
                            return true;
                        }
                    });

                }
            }

        });
        // Quitting kills this process immediately, so no acceptance is recorded and the screen
        // appears again on the next launch.
        findViewById(Utils.getResourceData("id","imgbtn_end")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭应用程序
                android.os.Process.killProcess(android.os.Process.myPid());// 获取PID
                System.exit(0);// 常规java、c#的标准退出法，返回值为0代表正常退出
            }
        });
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        // Only the stored intent is replaced, so getIntent() returns the newest one; the screen
        // itself is left unchanged.
        setIntent(intent);
        Log.d("xxxxxxx","555555");

    }
}
