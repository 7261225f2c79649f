package com.xiaomi.applibrary.model.bean;

/**
 * Share QR code settings of the online config (its callers read nothing from it yet).
 */
public class ShareQrCodeBean {

}
