/*
 * Turns a tap on a home menu row into a screen change: the row position picks one activity class,
 * an explicit Intent is built for it, and the home activity starts it.
 */
package com.brimetec.allinone;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

class HomeMenuItemListener implements AdapterView.OnItemClickListener{
	final HomeActivity activity;
	HomeMenuItemListener(HomeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent intent;

		// Positions outside 0 to 12 match no case, so such a tap does nothing; the menu adapter's
		// row order must line up with these cases.
		switch (position) {

		case 0:
			// The Intent takes the tapped row's context, while the launch goes through the home
			// activity.
			intent = new Intent(v.getContext(), AlphabetActivty.class);
			activity.startActivity(intent);
			break;
		case 1:
			intent = new Intent(v.getContext(), NumberActivty.class);
			activity.startActivity(intent);
			break;
		case 2:
			intent = new Intent(v.getContext(), ShapeActivty.class);
			activity.startActivity(intent);
			break;
		case 3:
			intent = new Intent(v.getContext(), ColorActivity.class);
			activity.startActivity(intent);
			break;
		case 4:
			intent = new Intent(v.getContext(), DayActivity.class);
			activity.startActivity(intent);
			break;
		case 5:
			intent = new Intent(v.getContext(), MonthActivty.class);
			activity.startActivity(intent);

			break;
		case 6:
			intent = new Intent(v.getContext(), AnimalActivty.class);
			activity.startActivity(intent);
			break;
		case 7:
			intent = new Intent(v.getContext(), TransportActivty.class);
			activity.startActivity(intent);
			break;
		case 8:
			intent = new Intent(v.getContext(), FruitsActivty.class);
			activity.startActivity(intent);
			break;
		case 9:
			intent = new Intent(v.getContext(), BodyPartsActivty.class);
			activity.startActivity(intent);
			break;
		case 10:
			intent = new Intent(v.getContext(), SportsActivty.class);
			activity.startActivity(intent);
			break;
		case 11:
			intent = new Intent(v.getContext(), ProfessionsActivty.class);
			activity.startActivity(intent);
			break;
		case 12:	
			// Position 12 opens MatchingActivity on API level 11 (HONEYCOMB) or newer, and
			// MatchOldMoveActivity on older devices.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				intent = new Intent(v.getContext(), MatchingActivity.class);
			}
			else {
				intent = new Intent(v.getContext(), MatchOldMoveActivity.class);
			}
			// Both branches assign intent, so it is always set here.
			activity.startActivity(intent);
			break;
		}

	} // onItemClick
}
