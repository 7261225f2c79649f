/*
 * Carries one countdown wallpaper's display data: template id, background image address and
 * colour, two image strings and a list of child entries. The live wallpaper services parse it from
 * JSON with Gson, insert it through the DAO session and pass loaded rows to WallpaperRenderer.
 */
package cn.valmevik.downtimer.v2.entity;

import java.io.Serializable;
import java.util.List;

public class DownTimeSurfaceViewInfo implements Serializable{

	/**
	 * A fixed value keeps serialized forms readable after compatible class changes, because Java
	 * would otherwise compute the UID from the class shape.
	 */
	static final long serialVersionUID = 42L;

	/**
	 * Boxed, so a record that has no id yet can hold null rather than 0.
	 */
	private Long id;

	private int templateId;

	private String bgImageUrl;

	private String bgColor;

	private String downtimeCutImg;

	private String shareImg;

	private List<DownTimeSurfaceViewChildInfo> childInfoList;

	public DownTimeSurfaceViewInfo(Long id, int templateId, String bgImageUrl, String bgColor, String downtimeCutImg, String shareImg, List<DownTimeSurfaceViewChildInfo> childInfoList) {
		this.id = id;
		this.templateId = templateId;
		this.bgImageUrl = bgImageUrl;
		this.bgColor = bgColor;
		this.downtimeCutImg = downtimeCutImg;
		this.shareImg = shareImg;
		this.childInfoList = childInfoList;
	}

	/**
	 * Gson uses this no-argument constructor when it parses the JSON kept in preferences.
	 */
	public DownTimeSurfaceViewInfo() {
	}

	public String getBgImageUrl() {
		return bgImageUrl;
	}

	public void setBgImageUrl(String bgImageUrl) {
		this.bgImageUrl = bgImageUrl;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller change this object.
	 */
	public List<DownTimeSurfaceViewChildInfo> getChildInfoList() {
		return childInfoList;
	}

	public void setChildInfoList(List<DownTimeSurfaceViewChildInfo> childInfoList) {
		this.childInfoList = childInfoList;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBgColor() {
		return bgColor;
	}

	public void setBgColor(String bgColor) {
		this.bgColor = bgColor;
	}

	public int getTemplateId() {
		return templateId;
	}

	public void setTemplateId(int templateId) {
		this.templateId = templateId;
	}

	public String getDowntimeCutImg() {
		return downtimeCutImg;
	}

	public void setDowntimeCutImg(String downtimeCutImg) {
		this.downtimeCutImg = downtimeCutImg;
	}

	public String getShareImg() {
		return shareImg;
	}

	public void setShareImg(String shareImg) {
		this.shareImg = shareImg;
	}
}
