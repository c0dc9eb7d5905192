/*
 * Does the same as Drawer: opens the same launcher activity by explicit component, shows a long
 * toast if it is missing, and finishes either way.
 */
package se.quasavo.drawer_extra_names;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class OrgDrawer extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_LAUNCHER);
			// Same target as Drawer, so either entry point opens the one activity.
			ComponentName cn = new ComponentName("se.quasavo.drawer",
					"se.quasavo.drawer.Drawer");
			i.setComponent(cn);
			startActivity(i);
		} catch (ActivityNotFoundException e) {
			Toast toast = Toast.makeText(getApplicationContext(),
					"Please install Organized Drawer first.", Toast.LENGTH_LONG);
			toast.show();
		}
		// Called after success or failure, so this activity closes without showing its own UI.
		finish();
	}
}
