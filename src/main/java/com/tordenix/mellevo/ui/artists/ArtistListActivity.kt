/*
 * Hosts an ArtistListFragment as the whole content view under a fixed tag.
 */
package com.tordenix.mellevo.ui.artists

import android.os.Bundle
import androidx.fragment.app.commit
import androidx.appcompat.app.AppCompatActivity

class ArtistListActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the tagged fragment itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ArtistListFragment()

            supportFragmentManager.commit {
                add(android.R.id.content, fragment, "ArtistListFragment")
            }
        }else{
            val fragment = supportFragmentManager.findFragmentByTag("ArtistListFragment") as ArtistListFragment?
        }
    }
}
