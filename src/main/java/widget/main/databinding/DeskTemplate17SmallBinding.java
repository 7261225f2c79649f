/*
 * Wraps the desk_template_17_small layout in an object holding typed references to its
 * AnalogClock, two ImageViews and its RelativeLayout root. Both inflate overloads end in bind,
 * which can also take a view inflated elsewhere. bind checks every required child and throws
 * before construction if one is absent, so no field of a returned instance is null.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate17SmallBinding implements ViewBinding {
	private final RelativeLayout rootView;
	
	public final AnalogClock clock;
	
	public final ImageView ivBg;
	
	public final ImageView ivBorder;
	
	public final RelativeLayout rlClockMain;
	
	private DeskTemplate17SmallBinding(RelativeLayout rootView,
			AnalogClock clock,
			ImageView ivBg,
			ImageView ivBorder,
			RelativeLayout rlClockMain) {
		this.rootView=rootView;
		this.clock=clock;
		this.ivBg=ivBg;
		this.ivBorder=ivBorder;
		this.rlClockMain=rlClockMain;
	}
	
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	public static DeskTemplate17SmallBinding inflate(LayoutInflater inflater) {
		return inflate(inflater,null,false);
	}
	
	public static DeskTemplate17SmallBinding inflate(LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		// The view is never attached here, since false is passed, and parent only supplies layout
		// params. Because of the explicit addView below, attachToParent true requires a non-null
		// parent.
		View root=inflater.inflate(R.layout.desk_template_17_small,parent,false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static DeskTemplate17SmallBinding bind(View rootView) {
		int id;
		missingId: {
			id=R.id.clock;
			AnalogClock clock=(AnalogClock)rootView.findViewById(id);
			if(clock==null) {
				break missingId;
			}
			
			id=R.id.ivBg;
			ImageView ivBg=(ImageView)rootView.findViewById(id);
			if(ivBg==null) {
				break missingId;
			}
			
			id=R.id.ivBorder;
			ImageView ivBorder=(ImageView)rootView.findViewById(id);
			if(ivBorder==null) {
				break missingId;
			}
			
			// The root doubles as rlClockMain, so both fields reference one object.
			RelativeLayout rlClockMain=(RelativeLayout)rootView;
			
			return new DeskTemplate17SmallBinding((RelativeLayout)rootView,clock,ivBg,ivBorder,rlClockMain);
		}
		String missingId=rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
