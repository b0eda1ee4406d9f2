/*
 * Jobs arrive from httpjob._postbytes. _submitjob queues each one on the single worker that
 * _process_globals creates. On that worker, _runjob sets success, plus the response or the error
 * message, before JobDone is queued.
 */
package com.EvbeNex;

import anywheresoftware.b4a.keywords.Common;

/**
 * Runs each job's HTTP POST off the main thread, one at a time, then calls the target's JobDone
 * sub with the job on the main thread.
 */
public class httputils2service {
public static java.util.concurrent.ExecutorService _executor = null;
public static String  _process_globals() throws Exception{
_executor = java.util.concurrent.Executors.newSingleThreadExecutor();
return "";
}
public static String  _submitjob(final httpjob _job) throws Exception{
_executor.execute(new Runnable() {
public void run() {
_runjob(_job);
// This runs only after _runjob returns, and _runjob catches every exception itself, so JobDone
// also comes for failed jobs, with their fields already final.
Common.CallSubDelayed2(_job._ba, _job.target, "JobDone", _job);
}
});
return "";
}
private static void _runjob(httpjob _job) {
try {
java.net.HttpURLConnection _connection = (java.net.HttpURLConnection) new java.net.URL(_job._link).openConnection();
_connection.setConnectTimeout(30000);
_connection.setReadTimeout(30000);
_connection.setDoOutput(true);
_connection.setRequestMethod("POST");
_connection.getOutputStream().write(_job._postdata);
int _status = _connection.getResponseCode();
// Only a 2xx status counts as success; a 404, for example, sends the error body into _errormessage
// instead of _response.
_job.success = _status >= 200 && _status < 300;
java.io.InputStream _in = _job.success ? _connection.getInputStream() : _connection.getErrorStream();
byte[] _body = _in == null ? new byte[0] : _in.readAllBytes();
if (_job.success)
_job._response = _body;
else
_job._errormessage = new String(_body, "UTF-8");
} catch (Exception e) {
_job.success = false;
_job._errormessage = e.toString();
}
}
}
