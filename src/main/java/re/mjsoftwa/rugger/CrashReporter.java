package re.mjsoftwa.rugger;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;

/**
 * Builds an XML-like crash report, hands it to SendErrorReport, then passes the exception on to
 * the handler that was installed before this one.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler{
	private Context context;
	
	/**
	 * Captured when the field is initialised, so only a handler set before construction gets
	 * chained.
	 */
	private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	
	public CrashReporter(Context c) {
		context = c;
	} 

	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		// data
		Calendar dt=Calendar.getInstance();
		// Month is zero-based in Calendar, hence the +1; no field is zero-padded.
		String date="<date>"+dt.get(Calendar.DAY_OF_MONTH)+"/"+(dt.get(Calendar.MONTH)+1)+"/"+dt.get(Calendar.YEAR)+"</date>";
		String time="<time>"+dt.get(Calendar.HOUR_OF_DAY)+":"+dt.get(Calendar.MINUTE)+":"+dt.get(Calendar.SECOND)+"</time>";
		String versionName="";
		int versionCode=-1;
	    // Any lookup failure leaves versionCode at -1 and puts the error message in versionName,
	    // so the report is still sent.
	    try {
			versionCode=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
			versionName=context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName;
		} catch (Exception e2) {versionName="Error finding name - " + e2.getMessage();}
	    versionName="<versionname>RR-" + versionName + "</versionname>";
	    String versionCode2="<versioncode>" + versionCode + "</versioncode>";
		
	    // errorData
		StringWriter stackTrace = new StringWriter();
	    e.printStackTrace(new PrintWriter(stackTrace));
	    // Angle brackets in the stack trace become '|' so they cannot break the surrounding tags.
	    String strStack="<errordata>"+stackTrace.toString().replace("<","|").replace(">", "|")+"</errordata>";
	    
		// appData
	    String app="<appdata>"+date+time+versionName+versionCode2+"</appdata>";
	    
	    // deviceData
	    String device="";
	    device+="<brand>"+android.os.Build.BRAND+"</brand>";
	    device+="<device>"+android.os.Build.DEVICE+"</device>";
	    device+="<model>"+android.os.Build.MODEL+"</model>";
	    device+="<deviceID>"+android.os.Build.ID+"</deviceID>";
	    device+="<product>"+android.os.Build.PRODUCT+"</product>";
	    // deviceData, Firmware
	    String deviceFirmware="";
	    deviceFirmware+="<sdk>"+android.os.Build.VERSION.SDK_INT+"</sdk>";
	    deviceFirmware+="<release>"+android.os.Build.VERSION.RELEASE+"</release>";
	    deviceFirmware+="<incremental>"+android.os.Build.VERSION.INCREMENTAL+"</incremental>";
	    device="<devicedata>"+device+"<firmware>"+deviceFirmware+"</firmware>"+"</devicedata>";
	    
	    // start report activity
		Intent i= new Intent(context,SendErrorReport.class);
		i.putExtra("ErrData",strStack+app+device);
		// The activity is started before the default handler runs, since that handler may end the
		// process.
		context.startActivity(i);
	    defaultHandler.uncaughtException(t, e);
	}
}
