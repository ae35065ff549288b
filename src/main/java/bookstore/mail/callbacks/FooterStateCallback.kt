package bookstore.mail.callbacks

import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.ui.main.bookstore.MailFragment

class FooterStateCallback(val fragment: MailFragment) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // Null and any state other than 2, 3 or 7 take the else branch.
        when (state) {
            2 -> {
                fragment.adapter.isUseEmpty = true
            }

            3 -> {
                fragment.adapter.isUseEmpty = false
            }

            7 -> {
                // The failed page is asked again when the footer is tapped
                fragment.page--
                fragment.adapter.loadMoreModule.isEnableLoadMore = true
                fragment.adapter.loadMoreModule.loadMoreFail()
            }

            else -> {
                // Any other state adds a clickable view to the list
                with(fragment.adapter) {
                    // With attachToRoot false, rlvHome only supplies layout parameters and does
                    // not receive the view here.
                    val footer = fragment.layoutInflater.inflate(
                        R.layout.bookstore_failed, fragment.binding.mailList, false
                    )
                    footer.setOnClickListener(ViewClickHandler(fragment))
                    setEmptyView(footer)
                    isUseEmpty = true
                }
            }
        }
    }
}
