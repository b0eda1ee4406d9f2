package com.EvbeNex;

import anywheresoftware.b4a.BA;

/**
 * The remote database connector's client. A request is the command's name and its parameters, and
 * an answer the column names and the rows, each written with java.io's object streams.
 */
public class dbrequestmanager {
public BA _ba;
public Object _target;
public String _link = "";
public String  _initialize(BA _ba,Object _target,String _link) throws Exception{
this._ba = _ba;
this._target = _target;
this._link = _link;
return "";
}
/**
 * The connector reads the name first with readUTF, then the parameters as one object, so the two
 * writes must stay in this order. The answer reaches the target's JobDone as a job of type
 * "DBRequest".
 */
public httpjob executeCommand(main._dbcommand _command,Object _tag) throws Exception{
java.io.ByteArrayOutputStream _bytes = new java.io.ByteArrayOutputStream();
// Closing the object stream before toByteArray flushes its buffered bytes into _bytes.
try (java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(_bytes)) {
_out.writeUTF(_command.Name);
_out.writeObject(_command.Parameters);
}
httpjob _job = new httpjob();
_job._initialize(_ba,"DBRequest",_target);
_job.tag = _tag;
_job._postbytes(_link,_bytes.toByteArray());
return _job;
}
@SuppressWarnings("unchecked")
public void handleRequest(httpjob _job,String _eventname) throws Exception{
main._dbresult _result = new main._dbresult();
_result.Initialize();
_result.Tag = _job.tag;
try (java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(_job._response))) {
String[] _columns = (String[]) _in.readObject();
for (int _i = 0; _i < _columns.length; _i++)
_result.Columns.put(_columns[_i], _i);
_result.Rows = (java.util.List<Object[]>) _in.readObject();
}
_ba.raiseEvent(null, _eventname + "_result", _result);
}
}
