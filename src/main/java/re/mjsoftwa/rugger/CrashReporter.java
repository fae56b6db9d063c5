/*
 * Builds a crash report when an uncaught exception reaches this handler, then starts the
 * SendErrorReport activity with the report in the "ErrData" extra. The report is tagged text in
 * three parts, in this order: the stack trace, the app data (time and version), and the device and
 * firmware build fields. After that, the exception goes on to whichever default handler existed
 * when this reporter was created.
 */
package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

public final class CrashReporter implements Thread.UncaughtExceptionHandler{
	private Context context;
	
	/**
	 * Read once, when the object is constructed. The reporter must therefore be created before it
	 * is set as the default handler, or this field would hold the reporter itself and the final
	 * call would re-enter uncaughtException.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	public CrashReporter(Context context) {
		this.context = context;
	} 

	@Override
	public final void uncaughtException(Thread thread, Throwable e) {
		// data
		Calendar now=Calendar.getInstance();
		// Calendar.MONTH counts from zero, so 1 is added. No zero padding is applied: day 5 of
		// month index 2 becomes "5/3/" followed by the year.
		String date="<date>"+now.get(Calendar.DAY_OF_MONTH)+"/"+(now.get(Calendar.MONTH)+1)+"/"+now.get(Calendar.YEAR)+"</date>";
		// Fields are not padded either, so 9 hours, 5 minutes and 7 seconds gives "9:5:7".
		String time="<time>"+now.get(Calendar.HOUR_OF_DAY)+":"+now.get(Calendar.MINUTE)+":"+now.get(Calendar.SECOND)+"</time>";
		String versionName="";
		int versionCode=-1;
	    try {
			// If this lookup throws, versionCode stays -1 and the catch puts the error message
			// into versionName.
			versionCode=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
			versionName=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
		} catch (Exception lookupError) {versionName="Error finding name - " + lookupError.getMessage();}
	    versionName="<versionname>RR-" + versionName + "</versionname>";
	    String versionCodeTag="<versioncode>" + versionCode + "</versioncode>";
		
	    // errorData
		StringWriter stackTrace = new StringWriter();
	    e.printStackTrace(new PrintWriter(stackTrace));
	    // Angle brackets in the trace are turned into "|" so that generic types and the like
	    // cannot break the surrounding tags.
	    String strStack="<errordata>"+stackTrace.toString().replace("<","|").replace(">", "|")+"</errordata>";
	    
		// appData
	    String app="<appdata>"+date+time+versionName+versionCodeTag+"</appdata>";
	    
	    // deviceData
	    String device="";
	    device+="<brand>"+Build.BRAND+"</brand>";
	    device+="<device>"+Build.DEVICE+"</device>";
	    device+="<model>"+Build.MODEL+"</model>";
	    device+="<deviceID>"+Build.ID+"</deviceID>";
	    device+="<product>"+Build.PRODUCT+"</product>";
	    // deviceData, Firmware
	    String deviceFirmware="";
	    deviceFirmware+="<sdk>"+Build.VERSION.SDK_INT+"</sdk>";
	    deviceFirmware+="<release>"+Build.VERSION.RELEASE+"</release>";
	    deviceFirmware+="<incremental>"+Build.VERSION.INCREMENTAL+"</incremental>";
	    device="<devicedata>"+device+"<firmware>"+deviceFirmware+"</firmware>"+"</devicedata>";
	    
	    // start report activity
		Intent intent= new Intent(context,SendErrorReport.class);
		// The three sections are joined directly, with no enclosing root tag.
		intent.putExtra("ErrData",strStack+app+device);
		context.startActivity(intent);
	    defaultHandler.uncaughtException(thread, e);
	}
}
