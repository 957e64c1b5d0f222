// Stand-in for dmcbig MediaPicker's com.dmcbig.mediapicker.PickerActivity: asks the system picker for
// images (select_mode 100), videos (101) or both, copies the chosen files into the app cache and
// answers them as "select_result" (ArrayList<Media>) with MediaPicker's result code 19901026.
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerActivity extends Activity {
    public static final int RESULT_CODE = 19901026;
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        int mode = getIntent().getIntExtra("select_mode", 100);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType(mode == 100 ? "image/*" : mode == 101 ? "video/*" : "*/*");
        if (mode == 102) pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("max_select_count", 40) > 1);
        startActivityForResult(pick, PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            else if (data.getData() != null) uris.add(data.getData());
        }
        int max = getIntent().getIntExtra("max_select_count", 40);
        ArrayList<Media> result = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker sets no count limit, so picks beyond max_select_count are dropped
            // here without notice.
            if (result.size() >= max) break;
            Media media = copy(uri);
            if (media != null) result.add(media);
        }
        if (result.isEmpty()) setResult(RESULT_CANCELED);
        else setResult(RESULT_CODE, new Intent().putParcelableArrayListExtra("select_result", result));
        finish();
    }

    private Media copy(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
        }
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + new File(String.valueOf(name)).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        } catch (Exception e) {
            return null;
        }
        String type = getContentResolver().getType(uri);
        return new Media(file.getAbsolutePath(), name, file.length(), type != null && type.startsWith("video") ? 3 : 1);
    }
}
