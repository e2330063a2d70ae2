/*
 * Shows one Story, passed in the intent extra, on a Compose shorts screen. The activity finishes
 * at once when that extra is missing.
 */
package com.tordenix.mellevo.ui.stories

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.tordenix.mellevo.data.model.Story

class YoutubeShortsActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    lateinit var story: Story

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The return leaves onCreate before story is used, so this code never reads the lateinit
        // field unset.
        story = intent.getParcelableExtra<Story>("EXTRA_STORY") ?: run {
            finish()
            return
        }

        // This screen always uses the dark theme with black system bars
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        // Both the status bar and the navigation bar use the dark style on black, which keeps
        // their icons light.
        enableEdgeToEdge(SystemBarStyle.dark(Color.BLACK), SystemBarStyle.dark(Color.BLACK))

        setContent {
            YoutubeShortsScreen(story = story)
        }
    }
}
