package cn.valmevik.cardbg.bean;

/**
 * Background colour of a card template (its callers read nothing from it yet).
 */
public class BgColorBean implements java.io.Serializable {

}
