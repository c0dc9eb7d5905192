/*
 * Robolectric tests check that both launcher entries forward to the Drawer activity of
 * se.quasavo.drawer and then finish. When that target cannot be started, each entry must instead
 * finish and show a long install toast. One shared helper runs these checks for each entry class.
 */
package se.quasavo.drawer_extra_names;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerExtraNamesTest {
	Application app = RuntimeEnvironment.getApplication();
	PackageManager pm = app.getPackageManager();
	Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

	@Test
	public void launcherListsBothEntries() {
		// The indexes assume this query returns Drawer before OrgDrawer.
		List<ResolveInfo> entries = pm.queryIntentActivities(launcher, 0);
		assertEquals("Drawer", entries.get(0).loadLabel(pm));
		assertEquals("OrgDrawer", entries.get(1).loadLabel(pm));
		assertEquals("Drawer Extra Names", app.getApplicationInfo().loadLabel(pm));
	}

	@Test
	public void drawerOpensDrawerAppOrAsksToInstallIt() {
		opensDrawerAppOrAsksToInstallIt(Drawer.class);
	}

	@Test
	public void orgDrawerOpensDrawerAppOrAsksToInstallIt() {
		opensDrawerAppOrAsksToInstallIt(OrgDrawer.class);
	}

	void opensDrawerAppOrAsksToInstallIt(Class<? extends Activity> entry) {
		Activity present = Robolectric.setupActivity(entry);
		// This sets the component on the launcher field itself. filterEquals then compares action,
		// categories and component with the started intent.
		assertTrue(launcher.setComponent(ComponentName.unflattenFromString("se.quasavo.drawer/.Drawer"))
				.filterEquals(shadowOf(present).getNextStartedActivity()));
		assertTrue(present.isFinishing());
		assertNull(ShadowToast.getLatestToast());

		// With activity checks on, starting an unresolved target fails, so the second launch must
		// take the toast path.
		shadowOf(app).checkActivities(true);
		assertTrue(Robolectric.setupActivity(entry).isFinishing());
		assertEquals("Please install Organized Drawer first.", ShadowToast.getTextOfLatestToast());
		assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
