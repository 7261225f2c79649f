/*
 * Hands the home-screen widget host a RemoteViews factory chosen by the integer in the intent's
 * "WIDGET_ID" extra. The service keeps no state, and each factory gets the application context and
 * the same intent.
 */
package widget.main.service

import android.content.Intent
import android.widget.RemoteViewsService

import widget.main.factory.Template10AnimationFactory
import widget.main.factory.Template12AnimationFactory
import widget.main.factory.Template23Factory
import widget.main.factory.Template27Factory
import widget.main.factory.Template29Factory
import widget.main.factory.Template3Factory
import widget.main.factory.Template4Factory
import widget.main.factory.Template6Factory
import widget.main.factory.TodoList24Factory

class DeskAnimationWidgetService : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory? {
        // A missing extra reads as 0, matches no case and falls to the else branch, as does any
        // unlisted number such as 5.
        val appWidgetId = intent.getIntExtra("WIDGET_ID", 0)
        return when(appWidgetId){
            3 -> Template3Factory(applicationContext, intent)
            4 -> Template4Factory(applicationContext, intent)
            6 -> Template6Factory(applicationContext, intent)
            12 -> Template12AnimationFactory(applicationContext, intent)
            10 -> Template10AnimationFactory(applicationContext, intent)
            27 -> Template27Factory(applicationContext, intent)
            29 -> Template29Factory(applicationContext, intent)
            24 -> TodoList24Factory(applicationContext, intent)
            23 -> Template23Factory(applicationContext, intent)
            else-> Template10AnimationFactory(applicationContext, intent)
        }
    }

    companion object
}
