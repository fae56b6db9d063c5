package re.mjsoftwa.rugger;

/**
 * Runnable that shows progress as "prefix current/total".
 */
final class UpdateProgressTask implements Runnable {
    final int current;
    final int total;

    final re.mjsoftwa.rugger.UiThreadCallbacks host;

    UpdateProgressTask(re.mjsoftwa.rugger.UiThreadCallbacks host2, int i, int i2) {
        host = host2;
        current = i;
        total = i2;
    }

    public final void run() {
        host.messageView.setText(host.messageText+" "+current+"/"+total);
    }
}
