/*
 * Turns one ImageFiles into a registration upload. Each of the five photos becomes a file part
 * named reqLinkFile1 to reqLinkFile5, and the employee id becomes a plain-text part. All six go to
 * AttendanceApi.uploadRegistrationPhoto, and its Observable is returned unchanged. The constructor
 * gives BaseUseCase its two schedulers and MessageCodeResponse.class, and keeps the API for
 * createObservable.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import id.co.lorlevel.bulogpresensi.api.AttendanceApi;
import id.co.lorlevel.bulogpresensi.data.model.ImageFiles;
import id.co.lorlevel.bulogpresensi.api.response.employee.MessageCodeResponse;

public class UploadRegistrationPhoto extends BaseUseCase<MessageCodeResponse, ImageFiles> {
    private final AttendanceApi apiService;

    protected UploadRegistrationPhoto(Scheduler workScheduler, Scheduler mainScheduler,
                                     AttendanceApi apiService) {
        super(workScheduler, mainScheduler, MessageCodeResponse.class);
        this.apiService = apiService;
    }

    /**
     * Used only for the employee id. Unlike the photo parts, it has a fixed text/plain type and no
     * file name.
     */
    private RequestBody textBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    /**
     * All five parts share the media type from getMediaType(). If that string does not parse,
     * MediaType.parse gives null and the parts carry no content type. Every file must be non-null,
     * because getPath() is called on each one.
     */
    @Override
    protected Observable<MessageCodeResponse> createObservable(ImageFiles imageFiles) {
        // The five blocks differ only in the getter and the part name. Each one sends the file's
        // full getPath() string as the part's file name, not just its last segment.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse(imageFiles.getMediaType()),
                imageFiles.getPhoto1());
        // The number in each part name matches the number of the photo getter.
        MultipartBody.Part multipartBody1 = MultipartBody.Part.createFormData("reqLinkFile1",
                imageFiles.getPhoto1().getPath(), requestBody1);

        RequestBody requestBody2 = RequestBody.create(MediaType.parse(imageFiles.getMediaType()),
                imageFiles.getPhoto2());
        MultipartBody.Part multipartBody2 = MultipartBody.Part.createFormData("reqLinkFile2",
                imageFiles.getPhoto2().getPath(), requestBody2);

        RequestBody requestBody3 = RequestBody.create(MediaType.parse(imageFiles.getMediaType()),
                imageFiles.getPhoto3());
        MultipartBody.Part multipartBody3 = MultipartBody.Part.createFormData("reqLinkFile3",
                imageFiles.getPhoto3().getPath(), requestBody3);

        RequestBody requestBody4 = RequestBody.create(MediaType.parse(imageFiles.getMediaType()),
                imageFiles.getPhoto4());
        MultipartBody.Part multipartBody4 = MultipartBody.Part.createFormData("reqLinkFile4",
                imageFiles.getPhoto4().getPath(), requestBody4);

        RequestBody requestBody5 = RequestBody.create(MediaType.parse(imageFiles.getMediaType()),
                imageFiles.getPhoto5());
        MultipartBody.Part multipartBody5 = MultipartBody.Part.createFormData("reqLinkFile5",
                imageFiles.getPhoto5().getPath(), requestBody5);

        // This text part carries the value of getEmployeeId().
        RequestBody employeeId = textBody(imageFiles.getEmployeeId());

        // The arguments go employee id first, then photos one to five. They must follow the
        // parameter order of uploadRegistrationPhoto, since all five parts have the same type.
        return apiService.uploadRegistrationPhoto(employeeId,
                multipartBody1,
                multipartBody2,
                multipartBody3,
                multipartBody4,
                multipartBody5);
    }
}
