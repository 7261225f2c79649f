/*
 * Parcelable contract that also returns the data value it carries.
 */
package talvilia.lib.widget.multype.data;

import android.os.Parcelable;

public interface IParcelableData<DATA> extends Parcelable {

	DATA getData();

}
