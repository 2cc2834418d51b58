/*
 * Runs the SQLite open-helper path under Robolectric. SessionFactory opens databases described by
 * SqlOpenHelper.Configuration, CopyingOpenHelperFactory seeds a new file from a shipped database,
 * and the configuration's callback deletes a corrupt file. Every callback built by config appends
 * to the shared steps list, so a test can check which of create and upgrade ran, and in what
 * order, across several opens of one file.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import app.SqlDatabase;
import app.SqlOpenHelper;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionFactoryTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> steps = new ArrayList<>();

  /**
   * The callback is built with the given version; opening a file stored at a lower version runs
   * onUpgrade, and onCreate runs only for a new file.
   */
  private SqlOpenHelper.Configuration config(String name, int version) {
    return SqlOpenHelper.Configuration.builder(app).setName(name).setCallback(new SqlOpenHelper.Callback(version) {
      @Override
      public void onCreate(SqlDatabase db) {
        steps.add("create");
        db.execSql("CREATE TABLE answers (id INTEGER)");
      }

      @Override
      public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        steps.add("upgrade " + oldVersion + "->" + newVersion);
      }
    }).build();
  }

  @Test
  public void opensCreatesUpgradesAndRefusesDowngrades() {
    // Version 1 on a new file runs onCreate; reopening at version 2 runs only onUpgrade 1->2;
    // reopening at 1 is then a downgrade, which the test requires to throw SQLiteException.
    new SessionFactory().create(config("survey.db", 1)).writableDatabase().close();
    new SessionFactory().create(config("survey.db", 2)).writableDatabase().close();
    assertEquals(List.of("create", "upgrade 1->2"), steps);
    assertThrows(SQLiteException.class, () -> new SessionFactory().create(config("survey.db", 1)).writableDatabase());
  }

  @Test
  public void configurationNeedsACallbackAndANameForNoBackup() {
    // A configuration with no callback is rejected, and so is one that asks for the no-backup
    // directory without a name.
    assertThrows(IllegalArgumentException.class, () -> SqlOpenHelper.Configuration.builder(app).build());
    SqlOpenHelper.Callback callback = config("x.db", 1).callback;
    assertThrows(IllegalArgumentException.class, () ->
        SqlOpenHelper.Configuration.builder(app).setCallback(callback).setUseNoBackupDirectory(true).build());
  }

  @Test
  public void copiesThePrepackagedDatabaseBeforeTheFirstOpen() throws Exception {
    File source = new File(app.getCacheDir(), "shipped.db");
    SQLiteDatabase shipped = SQLiteDatabase.openOrCreateDatabase(source, null);
    shipped.execSQL("CREATE TABLE answers (id INTEGER)");
    shipped.execSQL("INSERT INTO answers VALUES (7)");
    shipped.setVersion(1);
    shipped.close();

    // The shipped file already has version 1, so after the copy neither create nor upgrade runs
    // and steps stays empty; the row holding 7 proves the content came from the copy.
    new CopyingOpenHelperFactory(null, source, null, new SessionFactory()).create(config("copied.db", 1)).writableDatabase().close();
    assertTrue(steps.isEmpty());
    SQLiteDatabase copied = SQLiteDatabase.openDatabase(app.getDatabasePath("copied.db").getPath(), null, 0);
    try (Cursor cursor = copied.rawQuery("SELECT id FROM answers", null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals(7, cursor.getInt(0));
    }
    copied.close();
  }

  @Test
  public void aCorruptDatabaseIsDeleted() {
    File file = app.getDatabasePath("corrupt.db");
    file.getParentFile().mkdirs();
    SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
    db.close();
    // onCorruption is handed a database that is already closed; the test requires the file itself
    // to be gone afterwards.
    config("corrupt.db", 1).callback.onCorruption(new SqlDatabase(db));
    assertFalse(file.exists());
  }
}
