/*
 * Stores the repository's books in homeList, then sets pageState to 3.
 */
package bookstore.mail.callbacks

import com.alreren.novel.ui.main.bookstore.MailViewModel

suspend fun MailViewModel.loadAllCoroutine() {
    homeList.value = repository.loadBooks()
    pageState.value = 3
}
