package com.EvbeNex;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request: the link, the posted bytes, and, once httputils2service has run it, whether it
 * succeeded with its response bytes or error message.
 */
public class httpjob {
public BA _ba;
public String jobType = "";
public Object target;
public Object tag = "";
public boolean success;
public String _link = "";
public byte[] _postdata;
public byte[] _response;
public String _errormessage = "";
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
this._ba = _ba;
jobType = _name;
target = _target;
return "";
}
/**
 * The job is queued at once and read on the executor's thread, so the link and the data are set
 * before the submit.
 */
public String  _postbytes(String _link,byte[] _data) throws Exception{
this._link = _link;
_postdata = _data;
httputils2service._submitjob(this);
return "";
}
/**
 * Only the response bytes are dropped; the success flag and the error message stay.
 */
public String  Release() throws Exception{
_response = null;
return "";
}
}
