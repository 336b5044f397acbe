/*
 * As user 101, opens the profile from the account tab, waits for the server's data to fill the
 * form, edits mobile, address and city, and saves. It then opens a fresh profile screen from the
 * same intent and checks the saved values and an untouched field as they come back from the
 * server.
 */
package com.business.goter.wallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.business.goter.R;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.HomeActivity;

import org.junit.Test;

/** The profile, from the account tab: loaded, edited, saved, and shown again on reopening. */
public class ProfileTest extends WalletScreens {
  private static String text(EditProfileActivity profile, int id) {
    return ((EditText) profile.findViewById(id)).getText().toString();
  }

  @Test
  public void editedProfileIsKeptByTheServer() {
    loginAs("101", "9876543210");
    HomeActivity home = home(R.id.more_ll);
    home.findViewById(R.id.llProfile).performClick();
    // The intent is kept so the second screen can be built from exactly the same start.
    Intent opened = started();
    EditProfileActivity profile = next(EditProfileActivity.class, opened);
    // Fields are filled after the server answers, so the test waits on the name before reading the
    // others.
    await(() -> text(profile, R.id.nameEt).equals("Ravi Kumar"));
    assertEquals("Ravi Mobile Store", text(profile, R.id.legalNameEt));
    assertEquals("ABCPK1234F", text(profile, R.id.panEt));
    ((EditText) profile.findViewById(R.id.mobileEt)).setText("9876511111");
    ((EditText) profile.findViewById(R.id.addressEt)).setText("21 Lake View");
    ((EditText) profile.findViewById(R.id.cityEt)).setText("Udaipur");
    profile.findViewById(R.id.btnupdate).performClick();
    await(() -> toast().equals("Profile updated successfully"));

    // A new activity instance reloads from the server, so matching values show the server kept the
    // edits, not just the old screen.
    EditProfileActivity reopened = open(EditProfileActivity.class, opened);
    await(() -> text(reopened, R.id.cityEt).equals("Udaipur"));
    assertEquals("21 Lake View", text(reopened, R.id.addressEt));
    assertEquals("9876511111", text(reopened, R.id.mobileEt));
    // The state field was not edited; it must still come back as first loaded.
    assertEquals("Rajasthan", text(reopened, R.id.stateEt));
  }
}
