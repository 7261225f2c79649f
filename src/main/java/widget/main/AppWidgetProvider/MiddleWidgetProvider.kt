/*
 * Uses all of the base behaviour; only its class name scopes which instances get redrawn.
 */
package widget.main.AppWidgetProvider

class MiddleWidgetProvider : BaseWidgetProvider() {
}
