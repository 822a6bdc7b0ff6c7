package dto;

/** Result handed to app.ui.listener.ResultCallback.onResult; nothing in the tree reads a member of it. */
public class ResultDto {
}
