package app.read

import android.view.View
import dialog.DialogBuilder

/** Puts the view the block builds into the dialog. */
internal fun customView(alert: DialogBuilder, view: () -> View) = alert.setCustomView(view())
