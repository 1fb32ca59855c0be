/*
 * Robolectric tests that load the built app in a simulated Android runtime and check what it
 * packages: its label, icon, banner and theme; the C2D_MESSAGE permission from two Manifest
 * classes; every id in two generated R classes; and the layout of the file_paths XML. The tests
 * read the shared context and resources fields and need no order between them.
 */
package com.cyvelin.sup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void appLoadsWithLabelIconBannerAndTheme() {
        ApplicationInfo info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void appDeclaresAndRequestsC2dMessagePermission() throws Exception {
        PackageManager pm = context.getPackageManager();
        String[] requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        // Each of the two C2D_MESSAGE names must be declared with signature protection and also
        // appear in the app's requested permissions.
        for (String name : new String[] {Manifest.permission.C2D_MESSAGE, com.cyvelin.sup.resources.Manifest.permission.C2D_MESSAGE}) {
            assertEquals(PermissionInfo.PROTECTION_SIGNATURE, pm.getPermissionInfo(name, 0).getProtection());
            assertTrue(Arrays.asList(requested).contains(name));
        }
    }

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class, com.cyvelin.sup.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Resource id fields are static, so getInt(null) reads them without an
                    // instance.
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(field.getName(), res.getResourceEntryName(id));
                    // Loading the value proves the id resolves, and bool resources must also be
                    // true; other types get only the type and name checks.
                    switch (type.getSimpleName()) {
                        case "string": res.getString(id); break;
                        case "bool": assertTrue(res.getBoolean(id)); break;
                        case "integer": res.getInteger(id); break;
                        case "drawable": res.getDrawable(id, null); break;
                    }
                }
            }
        }
    }

    @Test
    public void filePathsIsAPathsDocument() throws Exception {
        XmlPullParser parser = res.getXml(R.xml.file_paths);
        // After one plain next(), the tag that nextTag() reaches must be named paths and another
        // start tag must follow; nextTag() throws on text that isn't whitespace.
        parser.next();
        assertEquals(XmlPullParser.START_TAG, parser.nextTag());
        assertEquals("paths", parser.getName());
        assertEquals(XmlPullParser.START_TAG, parser.nextTag());
    }
}
