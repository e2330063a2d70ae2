package popular

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names each tab of a pager after its position in [titles]. [kind] tells the screens' uses
 * apart; both pass the same titles-by-position rule.
 */
class TabConfigurator(private val titles: List<String>, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }
}
