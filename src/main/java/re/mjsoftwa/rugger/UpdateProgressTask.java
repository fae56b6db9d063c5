package re.mjsoftwa.rugger;

/**
 * Runnable that shows progress as "prefix current/total".
 */
final class UpdateProgressTask implements Runnable {
    final int current;
    final int total;

    final UiThreadCallbacks host;

    UpdateProgressTask(UiThreadCallbacks host, int current, int total) {
        this.host = host;
        this.current = current;
        this.total = total;
    }

    public final void run() {
        host.messageView.setText(host.messageText+" "+current+"/"+total);
    }
}
