package talvilia.lib.reachText.labelBean;

/**
 * One block of a parsed HTML text (an image, a heading or a paragraph), shown as one row.
 */
public abstract class HtmlItemBean {
}
