package com.EvbeNex;

import anywheresoftware.b4a.BA;

/**
 * Keeps text settings and values in one map, read from a file in the app's files folder on first
 * use. _persist writes the map back, so what was persisted is there after the process restarts.
 */
public class statemanager {
public static java.util.Properties _values = null;
public static String  _process_globals() throws Exception{
// With the map set to null, the next read loads the file again. Tests use this to stand for a new
// process.
_values = null;
return "";
}
private static java.io.File _statefile(BA _ba) {
return new java.io.File(_ba.context.getFilesDir(), "state.properties");
}
private static java.util.Properties _load(BA _ba) throws Exception{
// The file is read only once. Later changes to it are not seen until _values is reset.
if (_values == null) {
_values = new java.util.Properties();
java.io.File _file = _statefile(_ba);
// With no file, the map starts empty and every read returns its default.
if (_file.exists()) {
try (java.io.InputStream _in = new java.io.FileInputStream(_file)) {
_values.load(_in);
}
}
}
return _values;
}
/**
 * Settings and values share one map and one key space.
 */
public static String  _getsetting(BA _ba,String _key,String _defaultvalue) throws Exception{
return _getvalue(_ba, _key, _defaultvalue);
}
public static String  _getvalue(BA _ba,String _key,String _defaultvalue) throws Exception{
return _load(_ba).getProperty(_key, _defaultvalue);
}
/**
 * The change lives only in memory. It is lost with the process unless _persist runs.
 */
public static String  _setvalue(BA _ba,String _key,String _value) throws Exception{
_load(_ba).setProperty(_key, _value);
return "";
}
public static String  _persist(BA _ba) throws Exception{
// FileOutputStream truncates the file, and store writes the whole map again.
try (java.io.OutputStream _out = new java.io.FileOutputStream(_statefile(_ba))) {
_load(_ba).store(_out, null);
}
return "";
}
}
