/*
 * Code module with the app's shared subs: the saved lists, the images from the net, and fitting a
 * label's text.
 */
package valvinix.sepidar.valvinix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

public class mycode {
public static Common __c = null;
/**
 * Reads the list saved as the JSON array file _name in the app's files folder into records of
 * mcode._adapterlistkala, in order; each key of an object fills the field of that name. A list
 * never saved gives an empty List.
 */
public static List _loadItems(BA _ba, String _name) throws Exception{
List _items = new List();
_items.Initialize();
java.io.File _file = new java.io.File(_ba.context.getFilesDir(), _name);
if (_file.exists() == false) {
return _items;
}
JSONArray _array = new JSONArray(new String(Files.readAllBytes(_file.toPath()), StandardCharsets.UTF_8));
for (int _i = 0; _i < _array.length(); _i++) {
JSONObject _object = _array.getJSONObject(_i);
mcode._adapterlistkala _kala = new mcode._adapterlistkala();
for (java.lang.reflect.Field _field : mcode._adapterlistkala.class.getFields()) {
if (_object.has(_field.getName())) {
_field.set(_kala, _object.getString(_field.getName()));
}
}
_items.Add(_kala);
}
return _items;
}
/**
 * Downloads the image at _link off the main thread and sets it into _img on the main thread; a
 * failure is logged and the view keeps its image.
 */
public static String _loadimage(BA _ba, String _link, ImageViewWrapper _img) throws Exception{
new Thread(() -> {
try (InputStream _in = new URL(_link).openStream()) {
Bitmap _bitmap = BitmapFactory.decodeStream(_in);
if (_bitmap == null) {
throw new java.io.IOException("not an image: " + _link);
}
new Handler(Looper.getMainLooper()).post(() -> _img.setBitmap(_bitmap));
} catch (Exception e) {
__c.LogImpl("6loadimage", BA.ObjectToString(e), 0);
}
}).start();
return "";
}
/**
 * Shrinks the label's text size until its text, laid out at the label's width, takes no more than
 * _lines lines.
 */
public static String _fit_label_txtline(BA _ba, LabelWrapper _lbl, int _lines) throws Exception{
TextView _tv = _lbl.getObject();
int _width = Math.max(_lbl.getWidth() - _tv.getPaddingLeft() - _tv.getPaddingRight(), 0);
while (_tv.getTextSize() > 1 && StaticLayout.Builder.obtain(_tv.getText(), 0, _tv.getText().length(), _tv.getPaint(), _width).build().getLineCount() > _lines) {
_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tv.getTextSize() - 1);
}
return "";
}
}
