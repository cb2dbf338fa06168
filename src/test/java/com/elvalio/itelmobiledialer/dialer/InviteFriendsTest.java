/*
 * Drives the invite screen against an in-memory contacts provider. Five contacts are inserted, and
 * the list must show only three of them. The tests cover search filtering, check-box selection,
 * and SMS and email invitations, both typed by hand and sent to the checked contact. Dialogs are
 * answered with SplashFlowTest.answer, and every test starts from the list that start() has
 * already loaded.
 */
package com.elvalio.itelmobiledialer.dialer;

import static com.elvalio.itelmobiledialer.dialer.SplashFlowTest.answer;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.ListView;

import com.elvalio.itelmobiledialer.service.DialerService;
import com.elvalio.mobiledialer.bridge_system.telex.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSmsManager;

import standin.ContactsProvider;

@RunWith(RobolectricTestRunner.class)
public final class InviteFriendsTest
{
	private InviteFriendsActivity activity;
	private ListView list;
	private long alice;

	@Before
	public void start() throws InterruptedException
	{
		// Registered before the inserts and before the activity starts, so both the test's rows
		// and the screen's loader use this provider.
		Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		add("zed", "5550104", null);
		alice = add("alice", "5550101", "alice@example.org");
		add("Bob", "5550102", null);
		add("Carol", null, "carol@example.org");
		// The expected names show that the contact with no number and the one with an empty name
		// stay out of the list, and that names sort ignoring case even though zed was added first.
		add("", "5550103", null);
		activity = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
		list = (ListView) activity.findViewById(android.R.id.list);
		// Waits for the first load, so each test starts from the full list.
		assertNames("alice Bob zed ");
	}

	@Test
	public void searchNarrowsTheList() throws InterruptedException
	{
		((EditText) activity.findViewById(R.id.searchText)).setText("b");
		// "b" matches only one of the three names.
		assertNames("Bob ");
	}

	@Test
	public void checkSelectsAndUncheckDropsAContact()
	{
		// The list is taken once, before any click; the assertions still see later changes because
		// the adapter updates this same list.
		List selected = ((ContactsCursorAdapter) list.getAdapter()).getSelectedContacts();
		checkFirstRow();
		// The first row is the contact whose id was kept in alice, so that id is the one selected.
		assertEquals(Arrays.asList(alice), selected);
		checkFirstRow();
		// The second click unchecks the same row, which leaves the list empty.
		assertEquals(0, selected.size());
	}

	@Test
	public void smsInvitationsReachSmsManager()
	{
		// Creating the service registers DialerServiceReceiver, which sends SMS through
		// SmsManager; destroy at the end unregisters it.
		ServiceController<DialerService> service = Robolectric.buildService(DialerService.class).create();
		ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
		invite(R.id.invite_by_sms, "");
		// An empty number sends nothing.
		assertNull(sms.getLastSentTextMessageParams());
		invite(R.id.invite_by_sms, "5550199");
		assertEquals("5550199", sms.getLastSentTextMessageParams().getDestinationAddress());
		// The invitation text is the sms_content string.
		assertEquals(activity.getString(R.string.sms_content), sms.getLastSentTextMessageParams().getText());
		checkFirstRow();
		invite(R.id.invite_by_sms, null);
		// With the first contact checked, the SMS goes to that contact's stored number.
		assertEquals("5550101", sms.getLastSentTextMessageParams().getDestinationAddress());
		service.destroy();
	}

	@Test
	public void emailInvitationsStartSend()
	{
		invite(R.id.invite_by_email, "");
		// An empty address starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		invite(R.id.invite_by_email, "dave@example.org");
		assertMail("dave@example.org");
		checkFirstRow();
		invite(R.id.invite_by_email, null);
		// With the first contact checked, the mail goes to that contact's stored address.
		assertMail("alice@example.org");
	}

	private static long add(String name, String number, String address)
	{
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues values = new ContentValues();
		// These are the raw contacts-contract column names: display_name on the contact, and
		// contact_id and data1 on each data row.
		values.put("display_name", name);
		long id = ContentUris.parseId(resolver.insert(ContactsContract.Contacts.CONTENT_URI, values));
		values.clear();
		values.put("contact_id", id);
		values.put("data1", number);
		// A null number or address means that no row of that kind is inserted.
		if (number != null)
		{
			resolver.insert(Phone.CONTENT_URI, values);
		}
		// values is reused: data1 is overwritten with the address while contact_id stays, so the
		// email row points at the same contact.
		values.put("data1", address);
		if (address != null)
		{
			resolver.insert(Email.CONTENT_URI, values);
		}
		return id;
	}

	/** Waits, within bounds, for the loader to bring the rows, then compares their names. */
	private void assertNames(String names) throws InterruptedException
	{
		String shown = null;
		// At most 100 rounds of 20 ms, about 2 s in all, stopping early once the names match.
		for (int i = 0; i < 100 && !names.equals(shown); i++)
		{
			// Idling delivers the loader's result, which is posted to the main thread, and the
			// sleep gives the background work time to finish.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
			Cursor cursor = ((ContactsCursorAdapter) list.getAdapter()).getCursor();
			shown = "";
			// Column 1 holds the name; a null cursor leaves shown empty, and the loop tries again.
			for (int row = 0; cursor != null && cursor.moveToPosition(row); row++)
			{
				shown += cursor.getString(1) + " ";
			}
		}
		// After the last round, the assertion reports what was actually shown.
		assertEquals(names, shown);
	}

	/** Toggles the check box of the first row, bound as the list binds it. */
	private void checkFirstRow()
	{
		// Builds a new view for position 0; clicking its check box flips it and fires the row's
		// listener, so two calls select and then deselect.
		list.getAdapter().getView(0, null, list).findViewById(R.id.invite).performClick();
	}

	private void invite(int button, String typed)
	{
		activity.findViewById(button).performClick();
		answer(typed);
	}

	private void assertMail(String address)
	{
		// The next started activity must be the send intent.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		// EXTRA_EMAIL must hold exactly the one expected address.
		assertArrayEquals(new String[] {address}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}
}
