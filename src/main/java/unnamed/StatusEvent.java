package unnamed;

/**
 * Posted on the EventBus when the files behind the lists change.
 */
public final class StatusEvent {
    /**
     * What happened: "delete_item", "download_item" (a save from a list), "photo_preview_event"
     * or "video_preview_event" (a save from a preview).
     */
    public final String message;

    public StatusEvent(String message) {
        this.message = message;
    }
}
