/*
 * Hosts a web view that loads one fixed page under a white status bar with dark icons. Back
 * presses step through web history first; once history runs out, leaving takes a second press
 * within two seconds of the one that showed the toast.
 */
package com.calbedor.jiujiang.zfb.shell

import android.graphics.Color
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

class MainActivity : AppCompatActivity() {
    /**
     * Time of the last press that showed the exit toast; starting at 0 makes the first press
     * always toast.
     */
    private var firstTime = 0L
    /**
     * Lazy, so the lookup runs only after setContentView has inflated the layout.
     */
    private val progressWebView: ProgressWebView by lazy {
        findViewById(R.id.progress_web_view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        window.statusBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView)?.apply {
            isAppearanceLightStatusBars = true //黑色字体
        }

        progressWebView.loadUrl("https://service.example")
    }

    override fun onBackPressed() {

        val curTime = System.currentTimeMillis()
        if (progressWebView.canGoBack())   //WebView是否可以返回
            progressWebView.goBack()
        else {                      //WebView不可以返回
            // Example: a toast at 10000 ms, then a press at 11500 ms gives 1500 < 2000, so default
            // back handling runs; a press at 12500 ms restarts the window instead.
            if (curTime - firstTime < 2000)
                super.onBackPressed()
            else {
                firstTime = curTime
                val name = getString(R.string.app_name)
                Toast.makeText(this, "再按一次退出$name", Toast.LENGTH_LONG).show()
            }
        }
    }
}
