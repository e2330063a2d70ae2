package com.tordenix.mellevo.appwidget

import android.content.Context
import app.widget.WidgetArtworkLoader

/** Loads the daily artwork (Room, or Firestore on a new day) into the given widgets. */
suspend fun DailyArtworkWidget.updateWidgets(context: Context, appWidgetIds: IntArray) =
    WidgetArtworkLoader(this, appWidgetIds, context.applicationContext).loadArtwork()
