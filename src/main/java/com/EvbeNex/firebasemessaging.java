/*
 * Holds one Firebase messaging wrapper, made by _process_globals, which must run before
 * _subscribetotopics subscribes it to the general topic.
 */
package com.EvbeNex;

import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;

public class firebasemessaging {
public static FirebaseMessagingWrapper _fm = null;
public static Class<?> getObject() {
return firebasemessaging.class;
}
public static String  _process_globals() throws Exception{
_fm = new FirebaseMessagingWrapper();
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
}
