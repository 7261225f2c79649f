package cn.valmevik.cardbg.bean;

/**
 * Font colour of a card template (its callers read nothing from it yet).
 */
public class FontColorBean implements java.io.Serializable {

}
