// Stand-in for the device's contacts provider (authority com.android.contacts), which can't be had
// under Robolectric: an in-memory SQLite database. It serves Contacts.CONTENT_URI,
// Contacts.CONTENT_FILTER_URI/<text> (names that start with the text) and the Phone and Email data
// URIs, and takes inserts on each, so that a run or a test can put contacts in.
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.util.List;

public final class ContactsProvider extends ContentProvider
{
	/** has_phone_number is worked out from the phone data, as on a device. */
	private static final String CONTACTS = "(SELECT _id, display_name, _id IN (SELECT contact_id FROM phones) AS has_phone_number FROM contacts)";

	private SQLiteDatabase database;

	@Override
	public final boolean onCreate()
	{
		database = SQLiteDatabase.create(null);
		database.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
		database.execSQL("CREATE TABLE phones (contact_id INTEGER, data1 TEXT)");
		database.execSQL("CREATE TABLE emails (contact_id INTEGER, data1 TEXT)");
		return true;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		List<String> path = uri.getPathSegments();
		if (path.size() == 3)
		{
			// The filter's caller passes no selection arguments of its own.
			selection = "display_name LIKE ? || '%' AND (" + selection + ")";
			selectionArgs = new String[] {path.get(2)};
		}
		String table = path.get(0).equals("contacts") ? CONTACTS : path.get(1);
		return database.query(table, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public final Uri insert(Uri uri, ContentValues values)
	{
		return ContentUris.withAppendedId(uri, database.insert(uri.getLastPathSegment(), null, values));
	}

	@Override
	public final String getType(Uri uri)
	{
		// No MIME type, unlike the device's contacts provider, which names one per URI.
		return null;
	}

	@Override
	public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		// Changes nothing and reports no rows, unlike the device's provider.
		return 0;
	}

	@Override
	public final int delete(Uri uri, String selection, String[] selectionArgs)
	{
		// Likewise removes nothing, where the device's provider deletes matches.
		return 0;
	}
}
