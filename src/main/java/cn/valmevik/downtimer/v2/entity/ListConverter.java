/*
 * Lets greenDAO keep a list of child infos in one text column, writing it as Gson JSON and parsing
 * it back.
 */
package cn.valmevik.downtimer.v2.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

public class ListConverter implements PropertyConverter<List<DownTimeSurfaceViewChildInfo>, String> {

	@Override
	public List<DownTimeSurfaceViewChildInfo> convertToEntityProperty(String databaseValue) {
		if (databaseValue == null) {
			return null;
		} else {
			// The anonymous TypeToken subclass keeps the element type, so Gson builds
			// DownTimeSurfaceViewChildInfo objects.
			TypeToken<List<DownTimeSurfaceViewChildInfo>> listType = new TypeToken<List<DownTimeSurfaceViewChildInfo>>() {};
			return new Gson().fromJson(databaseValue, listType.getType());
		}
    }

	@Override
	public String convertToDatabaseValue(List<DownTimeSurfaceViewChildInfo> entityProperty) {
		// An empty list is stored as null and so reads back as null, not as an empty list.
		if (entityProperty == null || entityProperty.size() == 0) {
			return null;
		} else {
			return new Gson().toJson(entityProperty);
		}
    }
}
