/*
 * Wraps the desk_template_18_big layout, a RelativeLayout root holding two ImageViews and three
 * TextClocks, in an object with one final field per view. Inflation goes through bind, which
 * resolves each ID under the root in a fixed order. It either constructs the binding with all
 * references or throws, naming the first ID it could not find.
 */
package widget.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.viewbinding.ViewBinding;

import widget.main.R;

public final class DeskTemplate18BigBinding implements ViewBinding {
	private final RelativeLayout rootView;
	
	public final ImageView ivBg;
	
	public final ImageView ivBorder;
	
	public final TextClock tcH;
	
	public final TextClock tcM;
	
	public final TextClock tcTime;
	
	public final RelativeLayout rlChockMain;
	
	private DeskTemplate18BigBinding(RelativeLayout rootView,
			ImageView ivBg,
			ImageView ivBorder,
			TextClock tcH,
			TextClock tcM,
			TextClock tcTime,
			RelativeLayout rlChockMain) {
		this.rootView=rootView;
		this.ivBg=ivBg;
		this.ivBorder=ivBorder;
		this.tcH=tcH;
		this.tcM=tcM;
		this.tcTime=tcTime;
		this.rlChockMain=rlChockMain;
	}
	
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}
	
	public static DeskTemplate18BigBinding inflate(LayoutInflater inflater) {
		return inflate(inflater,null,false);
	}
	
	public static DeskTemplate18BigBinding inflate(LayoutInflater inflater,
			ViewGroup parent,
			boolean attachToParent) {
		View root=inflater.inflate(R.layout.desk_template_18_big,parent,false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	public static DeskTemplate18BigBinding bind(View rootView) {
		int id;
		// The labelled block acts as an early exit: each failed lookup breaks out with id still
		// holding the ID just tried, so the message below names that view. For example, with ivBg
		// and ivBorder found but tcH missing, id is R.id.tcH.
		missingId: {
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
			
			id=R.id.tcH;
			TextClock tcH=(TextClock)rootView.findViewById(id);
			if(tcH==null) {
				break missingId;
			}
			
			id=R.id.tcM;
			TextClock tcM=(TextClock)rootView.findViewById(id);
			if(tcM==null) {
				break missingId;
			}
			
			id=R.id.tcTime;
			TextClock tcTime=(TextClock)rootView.findViewById(id);
			if(tcTime==null) {
				break missingId;
			}
			
			// rlChockMain is not looked up; it is the root itself cast to RelativeLayout, so it
			// and rootView are one object.
			RelativeLayout rlChockMain=(RelativeLayout)rootView;
			
			return new DeskTemplate18BigBinding((RelativeLayout)rootView,ivBg,ivBorder,tcH,tcM,tcTime,rlChockMain);
		}
		String missingId=rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
