/*
 * Exercises the profile chooser, the account editor and the device list under Robolectric, then
 * checks each result on the backend as well as on screen. The token saved at sign-in is used to
 * read the user back through Acc.user, and profileNames and profile pull names and entries from
 * that answer. The picture tests build a small PNG with picked and hand it to the screen as the
 * picker's result, since Robolectric only records the picker intent and never launches it.
 */
package com.norvofen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.AppHost;
import com.norvofen.R;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.devices.UserDevicesManagement;
import com.norvofen.ui.profile.EditProfileActivity;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Profiles (pick, add, picture), the account's own data, its devices. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {

    /**
     * Access token from the latest sign-in, used only for the server-side checks after each
     * action.
     */
    private String token;

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startBackend();
    }

    @Before
    public void signedIn() throws Exception {
        // Runs for every test as well as once for the class, so each test goes through
        // startBackend before it signs in.
        AppHost.startBackend();
        Acc.settings();
        token = Acc.signIn();
    }

    static AppHost chooser() throws Exception {
        AppHost host = Acc.open(UserProfiles.class);
        // Waits until both profiles are drawn, so that cell() can find them in the grid
        // afterwards.
        assertTrue(host.runUntil(() -> host.visibleTexts().containsAll(List.of("Demo Viewer", "Kids")), 10000));
        return host;
    }

    /** The grid cell of the profile with the given name. */
    static View cell(Activity activity, String name) {
        ViewGroup grid = ((UserProfiles) activity).binding.profilesGrid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (AppHost.textsOf(grid.getChildAt(i)).contains(name)) {
                return grid.getChildAt(i);
            }
        }
        // The message lists the texts of the whole grid, so a failing lookup shows what was
        // actually on screen.
        throw new AssertionError(name + " not in " + AppHost.textsOf(grid));
    }

    static List<String> profileNames(String token) throws Exception {
        List<String> names = new ArrayList<>();
        // Keeps the order of the server's profiles array; addingAProfileShowsItInTheChooser
        // compares against that order exactly.
        for (JsonElement p : Acc.user(token).getAsJsonArray("profiles")) {
            names.add(p.getAsJsonObject().get("name").getAsString());
        }
        return names;
    }

    static JsonObject profile(String token, String name) throws Exception {
        // Returns the first profile whose name is an exact match and fails the test if there is
        // none.
        for (JsonElement p : Acc.user(token).getAsJsonArray("profiles")) {
            if (p.getAsJsonObject().get("name").getAsString().equals(name)) {
                return p.getAsJsonObject();
            }
        }
        throw new AssertionError(name);
    }

    /** What the system's picker hands back: a small picture on this device. */
    static Intent picked() throws Exception {
        File image = File.createTempFile("picked", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            // A 4 by 4 ARGB bitmap written as PNG at quality 100. The try-with-resources block
            // closes the stream before the intent points at the file.
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(image));
    }

    @Test
    public void pickingAProfileSelectsItAndOpensHome() throws Exception {
        AppHost host = chooser();
        cell(host.current(), "Kids").performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof BaseActivity, 10000));
        // Checks the selection in two places: the server's selected_profile must be Kids' id, and
        // the locally stored session must name Kids.
        assertEquals(profile(token, "Kids").get("id").getAsInt(), Acc.user(token).get("selected_profile").getAsInt());
        assertEquals("Kids", new managers.AdsSession(Acc.app()).getProfile().getName());
    }

    @Test
    public void addingAProfileShowsItInTheChooser() throws Exception {
        AppHost host = chooser();
        UserProfiles screen = (UserProfiles) host.current();
        screen.binding.addButton.performClick();
        // Clicking add has to show the form right away; the name is typed into it only after that.
        assertEquals(View.VISIBLE, screen.binding.profileForm.getVisibility());
        screen.binding.userProfileName.getEditText().setText("Grandpa");
        screen.binding.saveButton.performClick();
        assertTrue(host.runUntil(() -> host.visibleTexts().contains("Grandpa"), 10000));
        // The new profile comes back from the server after the two existing ones.
        assertEquals(List.of("Demo Viewer", "Kids", "Grandpa"), profileNames(token));
    }

    @Test
    public void aProfilesPictureIsPickedAndUploaded() throws Exception {
        AppHost host = chooser();
        UserProfiles screen = (UserProfiles) host.current();
        screen.binding.uploadButton.performClick();   // edit mode
        // Edit mode counts as on once the editmod_profiles text shows and the Kids cell shows its
        // edit marker. Without that wait, the click below could be taken as a plain profile pick.
        assertTrue(host.runUntil(() -> host.visibleTexts().contains(Acc.str(R.string.editmod_profiles))
                && cell(screen, "Kids").findViewById(R.id.profile_item_edit).isShown(), 5000));
        cell(screen, "Kids").performClick();
        // Robolectric records the intent the screen asked for but does not launch it, so the
        // picker's answer is delivered by hand on the next line.
        Intent pick = shadowOf(Acc.app()).getNextStartedActivity();   // the system's picker
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked());
        assertTrue(host.runUntil(() -> Acc.str(R.string.profile_updated).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Only the profile that was clicked gets an avatar; the other one must still be JSON null.
        assertFalse(profile(token, "Kids").get("avatar").isJsonNull());
        assertTrue(profile(token, "Demo Viewer").get("avatar").isJsonNull());
    }

    @Test
    public void editingTheAccountSavesNameAndPassword() throws Exception {
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.editAccountButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof EditProfileActivity
                && "demo@example.com".equals(((EditProfileActivity) host.current()).binding.emailField.getText().toString()), 10000));
        EditProfileActivity edit = (EditProfileActivity) host.current();
        edit.binding.nameInput.getEditText().setText("Demo Renamed");
        edit.binding.passwordInput.getEditText().setText("renamed-pass");
        edit.binding.submitButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof SettingsActivity && host.current() != edit, 10000));
        assertEquals("Demo Renamed", Acc.user(token).get("name").getAsString());
        // The old password must now fail (null token) and the new one must succeed.
        assertNull(Acc.login("demo@example.com", "demo-pass"));
        assertNotNull(Acc.login("demo@example.com", "renamed-pass"));
    }

    @Test
    public void theAccountsPictureIsPickedAndUploaded() throws Exception {
        AppHost host = Acc.open(EditProfileActivity.class);
        EditProfileActivity edit = (EditProfileActivity) host.current();
        // On this screen the closeButton is the control that starts the picture picker.
        edit.binding.closeButton.performClick();
        Intent pick = shadowOf(Acc.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, picked());
        assertTrue(host.runUntil(() -> Acc.str(R.string.profile_updated).equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored avatar path has to sit under uploads/avatars/, which shows the upload reached
        // the server.
        assertTrue(Acc.user(token).get("avatar").getAsString().contains("uploads/avatars/"));
    }

    @Test
    public void aPictureFromAContentProviderIsUploaded() throws Exception {
        AppHost host = Acc.open(EditProfileActivity.class);
        EditProfileActivity edit = (EditProfileActivity) host.current();
        edit.binding.closeButton.performClick();
        Intent pick = shadowOf(Acc.app()).getNextStartedActivity();
        // A picker hands back a content URI, which is no file path.
        Uri content = Uri.parse("content://media/external/images/media/7");
        // Registers the bytes of a freshly made PNG for the content URI, so the screen can read
        // the picture only through the ContentResolver.
        shadowOf(Acc.app().getContentResolver()).registerInputStream(content,
                new java.io.FileInputStream(new File(picked().getData().getPath())));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        assertTrue(host.runUntil(() -> Acc.str(R.string.profile_updated).equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(Acc.user(token).get("avatar").getAsString().contains("uploads/avatars/"));
    }

    @Test
    public void devicesAreListedAndOneIsSignedOut() throws Exception {
        // A second login adds a second device for the account, which is why two rows are awaited
        // below.
        String other = Acc.login("demo@example.com", "demo-pass");
        AppHost host = Acc.open(SettingsActivity.class);
        ((SettingsActivity) host.current()).binding.devicesButton.performClick();
        assertTrue(host.runUntil(() -> host.current() instanceof UserDevicesManagement
                && ((UserDevicesManagement) host.current()).binding.recyclerView.getChildCount() == 2, 10000));
        UserDevicesManagement devices = (UserDevicesManagement) host.current();
        // With two devices the limit-reached notice must stay hidden.
        assertEquals(View.GONE, devices.binding.limitReachedText.getVisibility());
        ViewGroup list = devices.binding.recyclerView;
        // Deletes the second row; the check below requires that row to be the session made by the
        // extra login.
        list.getChildAt(1).findViewById(R.id.deleteDevice).performClick();
        assertTrue(host.runUntil(() -> list.getChildCount() == 1, 10000));
        // The removed session's token must now be rejected, while the test's own token still shows
        // exactly one device.
        assertTrue(Acc.call("GET", "api/user", other, null).contains("Unauthenticated"));
        assertEquals(1, Acc.user(token).getAsJsonArray("devices").size());
    }
}
