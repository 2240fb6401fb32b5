package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.ImageFiles;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;

/**
 * Uploads five image files and one text field as a single multipart request.
 */
public class UploadRegistrationPhoto extends BaseUseCase<MessageCodeResponse, ImageFiles> {
    private final AttendanceApi apiService;

    protected UploadRegistrationPhoto(Scheduler workScheduler, Scheduler mainScheduler,
                                     AttendanceApi apiService) {
        super(workScheduler, mainScheduler, MessageCodeResponse.class);
        this.apiService = apiService;
    }

    /**
     * Wraps a plain string as a text/plain request part.
     */
    private RequestBody textBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    /**
     * All five parts share the media type from getFileTag(). If that string does not parse,
     * MediaType.parse gives null and the parts carry no content type. Every file must be non-null,
     * because getPath() is called on each one.
     */
    @Override
    protected Observable<MessageCodeResponse> createObservable(ImageFiles imageFiles) {
        RequestBody requestBody1 = RequestBody.create(MediaType.parse(imageFiles.getFileTag()),
                imageFiles.getPhotoFile());
        // The part names reqLinkFile1 to reqLinkFile5 are sent as fixed strings. The full local
        // path is used as each part's file name.
        MultipartBody.Part multipartBody1 = MultipartBody.Part.createFormData("reqLinkFile1",
                imageFiles.getPhotoFile().getPath(), requestBody1);

        RequestBody requestBody2 = RequestBody.create(MediaType.parse(imageFiles.getFileTag()),
                imageFiles.getCompressedFile());
        MultipartBody.Part multipartBody2 = MultipartBody.Part.createFormData("reqLinkFile2",
                imageFiles.getCompressedFile().getPath(), requestBody2);

        RequestBody requestBody3 = RequestBody.create(MediaType.parse(imageFiles.getFileTag()),
                imageFiles.getOriginalFile());
        MultipartBody.Part multipartBody3 = MultipartBody.Part.createFormData("reqLinkFile3",
                imageFiles.getOriginalFile().getPath(), requestBody3);

        RequestBody requestBody4 = RequestBody.create(MediaType.parse(imageFiles.getFileTag()),
                imageFiles.getCroppedFile());
        MultipartBody.Part multipartBody4 = MultipartBody.Part.createFormData("reqLinkFile4",
                imageFiles.getCroppedFile().getPath(), requestBody4);

        RequestBody requestBody5 = RequestBody.create(MediaType.parse(imageFiles.getFileTag()),
                imageFiles.getTempFile());
        MultipartBody.Part multipartBody5 = MultipartBody.Part.createFormData("reqLinkFile5",
                imageFiles.getTempFile().getPath(), requestBody5);

        // This text part carries the value of getFileName().
        RequestBody employeeId = textBody(imageFiles.getFileName());

        // Argument order follows uploadRegistrationPhoto: the text part first, then parts 1 to 5.
        return apiService.uploadRegistrationPhoto(employeeId,
                multipartBody1,
                multipartBody2,
                multipartBody3,
                multipartBody4,
                multipartBody5);
    }
}
