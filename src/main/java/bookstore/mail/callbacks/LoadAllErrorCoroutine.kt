/*
 * Reports a failed load by setting pageState to 4 and leaves homeList unchanged.
 */
package bookstore.mail.callbacks

import com.alreren.novel.ui.main.bookstore.MailViewModel

suspend fun MailViewModel.loadAllErrorCoroutine(e: Exception) {
    pageState.value = 4
}
