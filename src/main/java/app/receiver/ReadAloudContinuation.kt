/*
 * Opens the reader in read-aloud mode for the book the database reports as last read. The lookup
 * runs on the IO dispatcher through the nested LastBookContinuation, and a null result starts
 * nothing. Otherwise MainActivity is launched first when ActivityStack does not list it, then
 * ReadBookActivity with the readAloud extra set.
 */
package app.receiver

import android.content.Context
import android.content.Intent
import com.alreren.novel.App
import com.alreren.novel.data.db.entity.Book
import com.alreren.novel.ui.MainActivity
import com.alreren.novel.ui.read.ReadBookActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.ActivityStack

/** Opens the last read book in read-aloud mode, starting the main screen first if needed. */
class ReadAloudContinuation(private val context: Context) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val book = withContext(Dispatchers.IO) {
            LastBookContinuation().invoke(this)
        }

        if (book != null) {
            if (!ActivityStack.isExist(MainActivity::class.java)) {
                val mainIntent = Intent(this.context, MainActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context, such
                // as a receiver's.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.context.startActivity(mainIntent)
            }
            val intent = Intent(this.context, ReadBookActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("readAloud", true)
            this.context.startActivity(intent)
        }
    }

    class LastBookContinuation {
        suspend operator fun invoke(scope: CoroutineScope): Book? {
            return App.database.bookDao.lastReadBook()
        }
    }
}
