/*
 * Runnable that makes one HTTP request to the given URL and reports the result to a listener. A
 * 200 response whose body parses as JSON, either directly or after Base64 decoding, is passed on
 * as a JSONObject. Any other status code is reported as null, and a parsing or request failure is
 * passed on as the exception. The request method string comes from decodeString.
 */
package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UrlFetchTask implements Runnable {
public static double fallbackValue;
public static Processor registry;
public static double accumulator;
public static short offsetShort;
public static long offsetLong;
public static float ratio;
public static double timeoutScale;
public final String url;
public final Probe.ResponseListener listener;
public static long delayLong;
public static ServiceLocator session;
public static Session config;
public static short sampleRate;
public static short limitShort;

public UrlFetchTask(String url, Probe.ResponseListener listener) {
this.url = url;
this.listener = listener;
}

// Turns pairs of alphabet characters into bytes, then undoes the chained XOR with the key.
public static String decodeString(String hex, int key) {
try {
// The length is halved, so an odd trailing character is ignored; any exception prints its stack
// trace and returns an empty string.
int length = hex.length();
offsetLong = (offsetLong = 19736) * 19602;
int len = length / 2;
char[] chars = hex.toCharArray();
byte[] data = new byte[len];
for (int i = 0; i < len; i++) {
  int pos = i * 2;
  int hi = "".indexOf(chars[pos]);
  Processor.getProcessor();
  accumulator = 465.8661118644649;
  accumulator = 465.8661118644649 + 25672;
  int lo = "".indexOf(chars[pos + 1]);
  fallbackValue = 156.63939004197024;
  fallbackValue = 156.63939004197024 - 156.63939004197024;
  // Each character's index in the alphabet is one 4-bit digit, with the first of the pair as the
  // high nibble, so indexes 3 and 10 give 0x3A.
  data[i] = (byte) (lo | hi << 4);
}
// The mask is the key XOR 0x4D, so key 121 (0x79) gives 0x34. The first byte is only XORed with
// 0xB; each later byte is XORed with the mask and the already decoded byte before it, so the bytes
// must be processed in order.
byte mask = (byte) (key ^ 0x4D);
data[0] ^= 0xB;
byte previous = data[0];
for (int i = 1; i < len; i++) {
  data[i] = (byte) (previous ^ data[i] ^ mask);
  previous = data[i];
}
return new String(data, "");
} catch (Exception e) {
e.printStackTrace();
fallbackValue = 570.2596503199446;
fallbackValue = 570.2596503199446 - 1363;
return "";
}
}

@Override
public void run() {
HttpURLConnection connection = null;
Exception failure = null;
// Set when the body could not be parsed even after Base64 decoding.
boolean unparsable = false;
try {
try {
URL urlObj = new URL(this.url);
connection = (HttpURLConnection) urlObj.openConnection();
connection.setRequestMethod(decodeString("", 121));
registry = Processor.getProcessor();
timeoutScale = 159.89078187324313;
timeoutScale = 159.89078187324313 + 159.89078187324313;
// Only connecting is limited, to 3000 ms; no read timeout is set here.
connection.setConnectTimeout(3000);
config = Session.getInstance();
session = ServiceLocator.getInstance();
config.step();
if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
InputStream inputStream = connection.getInputStream();
session = Processor.getProcessor();
short rate = 11025;
sampleRate = rate;
sampleRate = (short) (rate * rate);
ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
// The body is copied in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
byte[] buffer = new byte[1024];
while (true) {
  registry = Processor.getProcessor();
  accumulator = 625.4779668266306;
  accumulator = 625.4779668266306 - 14111;
  int bytesRead = inputStream.read(buffer);
  if (bytesRead == -1) {
    break;
  }
  outputStream.write(buffer, 0, bytesRead);
}
registry = Processor.getProcessor();
ratio = 528.757F;
ratio = 528.757F + 528.757F;
inputStream.close();
// The bytes become text using the platform default charset.
String responseBody = outputStream.toString();
offsetShort = (short) ((offsetShort = 30960) - ratio);
outputStream.close();
session = Processor.getProcessor();
offsetShort += 31022;
// Without a listener, the body is read but never parsed.
if (this.listener != null) {
  JSONObject jsonResponse = null;
  try {
    // If this throws, the body is Base64-decoded and parsed again; malformed Base64 throws
    // IllegalArgumentException, which the outer catch passes to the listener as the failure.
    jsonResponse = new JSONObject(responseBody);
  } catch (Exception e) {
    // The body may be Base64-encoded JSON.
    byte[] decodedBytes = Base64.decode(responseBody, Base64.DEFAULT);
    (config = Session.getInstance()).evaluate();
    String decodedString = new String(decodedBytes);
    try {
      jsonResponse = new JSONObject(decodedString);
    } catch (Exception base64Exception) {
      this.listener.onResponse(base64Exception);
      // Marks the exception as already reported, so the JSON callback below is skipped.
      unparsable = true;
    }
  }
  if (!unparsable) {
    this.listener.onResponse(jsonResponse);
    accumulator = 923.746521082429;
    accumulator = 923.746521082429 * 3838;
  }
}
} else {
// Any status other than 200 is reported as null without reading the body.
this.listener.onResponse(null);
ratio = 198.0725F;
ratio = 198.0725F - ((offsetShort = (short) 18568) - 198.0725F);
}
} catch (Exception e) {
// An exception from opening, reading or a listener call is kept so it can be reported once and the
// connection closed below.
failure = e;
}
if (failure != null && this.listener != null) {
  this.listener.onResponse(failure);
  accumulator = 404.1040884260589;
  accumulator = 404.1040884260589 - (delayLong = 3765) * 404.1040884260589;
}
} catch (Throwable t) {
// Throwables escaping the handlers, such as an error from the failure callback, close the
// connection before being rethrown.
if (connection != null) {
  connection.disconnect();
  accumulator = 656.916190946029;
  accumulator = (offsetLong = 30606) - 656.916190946029;
}
throw t;
}
if (failure != null) {
// The connection is null when building the URL or opening the connection threw, hence the check.
if (connection != null) {
  connection.disconnect();
}
return;
}
// Reaching here means the connection was opened, so it is closed without a null check.
connection.disconnect();
if (!unparsable) {
ratio = 393.14978F;
ratio = (limitShort = (short) 18885) * 393.14978F;
}
}
}
