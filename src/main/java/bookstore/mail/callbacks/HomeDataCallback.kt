/*
 * Rebuilds the fragment's list from a home response: it clears the books, adds a banner, a diamond
 * row, one entry per theme and a like header, gives the list to the adapter, then requests the
 * like-book page at the fragment's current page.
 */
package bookstore.mail.callbacks

import com.alreren.novel.data.model.BannerEntity
import com.alreren.novel.data.model.DiamondEntity
import com.alreren.novel.data.model.HomeListResp
import com.alreren.novel.data.model.LikeHeadEntity
import com.alreren.novel.data.model.ThemeEntity
import com.alreren.novel.ui.main.bookstore.MailFragment

class HomeDataCallback(val fragment: MailFragment) : (HomeListResp) -> Unit {
    override fun invoke(resp: HomeListResp) {
        fragment.books.clear()
        fragment.books.add(BannerEntity(resp.bannerBookList))
        fragment.books.add(DiamondEntity(resp.diamondPositionVOList))
        resp.themePositionVOList.forEach {
            fragment.books.add(ThemeEntity(it))
        }
        fragment.books.add(LikeHeadEntity())
        fragment.adapter.setList(fragment.books)
        // This runs after setList, so the liked books are appended below the like header.
        fragment.viewModel.getLikeBook(fragment.page)
    }
}
