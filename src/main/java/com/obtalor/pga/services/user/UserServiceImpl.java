/*
 * Implements the user account contract by turning each call into a UserApi request and enqueuing
 * it. Each HTTP result is mapped to listener callbacks that carry localized messages from the
 * Android resources. Login and registration also write to the shared ServiceSession, which holds
 * the credentials and JWT. getCredentials and isUserLoggedIn read that session back. Error
 * callbacks pass either an HTTP status code or null for network failures and for most non-2xx
 * replies.
 */
package com.obtalor.pga.services.user;

import android.content.Context;

import com.obtalor.pga.R;
import com.obtalor.pga.model.Credentials;
import com.obtalor.pga.model.Profile;
import com.obtalor.pga.services.ServiceListener;
import com.obtalor.pga.services.ServiceSession;
import com.obtalor.pga.services.SimpleServiceListener;
import com.obtalor.pga.services.user.request.ConfirmUserRequest;
import com.obtalor.pga.services.user.request.CreateUserRequest;
import com.obtalor.pga.services.user.request.LostPasswordRequest;
import com.obtalor.pga.services.user.request.RecoverPasswordRequest;
import com.obtalor.pga.services.user.response.LoginResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserServiceImpl implements UserService {

    private final Context context;
    private final UserApi userApi;
    /**
     * Shared session state: registration and login write to it, and getCredentials and
     * isUserLoggedIn read from it.
     */
    private final ServiceSession serviceSession;

    public UserServiceImpl(Context context,
                           UserApi userApi,
                           ServiceSession serviceSession) {
        this.context = context;
        this.userApi = userApi;
        this.serviceSession = serviceSession;
    }

    @Override
    public void registerUser(final CreateUserRequest request, final SimpleServiceListener listener) {
        // Clears stored credentials before the request, so a failed or pending registration leaves
        // none behind. Only success stores the new email and password, and it sets no JWT.
        serviceSession.setCredentials(null);
        userApi.register(request).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    serviceSession.setCredentials(new Credentials(request.getEmail(), request.getPassword()));
                    listener.onSuccess();
                } else if (response.code() == 409) {
                    listener.onError(context.getString(R.string.user_already_registered), 409);
                } else {
                    listener.onError(context.getString(R.string.registration_generic_error), response.code());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure has no HTTP status, so the code is null.
                listener.onError(context.getString(R.string.registration_generic_error), null);
            }
        });
    }

    @Override
    public void recoverPassword(String email, final SimpleServiceListener listener) {
        userApi.recoverPassword(new RecoverPasswordRequest(email)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess();
                } else {
                    // Every non-2xx reply, whether 404 or 500, yields the same invalid user
                    // message. Only a network failure produces the separate recover_password_error
                    // message.
                    listener.onError(context.getString(R.string.recover_user_not_valid_error), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onError(context.getString(R.string.recover_password_error), null);
            }
        });
    }

    @Override
    public void loginWithUsernameAndPassword(String username, String password, final SimpleServiceListener listener) {
        // The username becomes the first Credentials field, where the email goes in registration.
        loginWithCredential(new Credentials(username, password), listener);
    }

    @Override
    public void loginWithCredential(Credentials credentials, final SimpleServiceListener listener) {
        // The credentials and the JWT are stored only on success, so a failed login leaves the
        // session as it was.
        userApi.login(credentials).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    serviceSession.setCredentials(credentials);
                    // A successful reply can have a null body. The credentials are then stored but
                    // the JWT is left as it was, so isUserLoggedIn reflects the earlier session.
                    if (response.body() != null) {
                        serviceSession.setJwt(response.body().getJwt());
                    }
                    listener.onSuccess();
                } else {
                    // A 401 reply maps to the wrong credentials message, and any other failure
                    // code, for example 500, maps to the generic one. Neither passes the code on.
                    int errorMessage = response.code() == 401
                            ? R.string.error_wrong_credentials
                            : R.string.generic_login_error;
                    listener.onError(context.getString(errorMessage), null);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                listener.onError(context.getString(R.string.generic_login_error), null);
            }
        });
    }

    @Override
    public void lostPassword(String email, String token, String password, final SimpleServiceListener listener) {
        // The new password fills both the third and the fourth constructor arguments.
        userApi.lostPassword(new LostPasswordRequest(email, token, password, password))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            listener.onSuccess();
                        } else {
                            listener.onError(context.getString(R.string.lost_password_error), null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.onError(context.getString(R.string.lost_password_error), null);
                    }
                });
    }

    @Override
    public void getUserProfile(final ServiceListener<Profile> listener) {
        // The limit is fixed at 1 for the profile request.
        userApi.getUserProfile(1).enqueue(
                new Callback<Profile>() {
                    @Override
                    public void onResponse(Call<Profile> call, Response<Profile> response) {
                        if (response.isSuccessful()) {
                            // Here the listener may be null, as in the update and delete methods.
                            // register, recoverPassword, login, lostPassword and confirmAccount
                            // call theirs without a check and so need a non-null listener.
                            if (listener != null) {
                                // A successful reply with no body passes null to onSuccess.
                                listener.onSuccess(response.body());
                            }
                        } else {
                            if (listener != null) {
                                listener.onError(context.getString(R.string.error_cannot_retrive_user_profile), response.code());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Profile> call, Throwable t) {
                        if (listener != null) {
                            listener.onError(context.getString(R.string.error_cannot_retrive_user_profile), null);
                        }
                    }
                }
        );
    }

    @Override
    public void updateUserProfile(Profile profile, final SimpleServiceListener listener) {
        userApi.updateUserProfile(profile).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (listener != null) {
                        // The HTTP status is forwarded so callers can tell rejection reasons
                        // apart; a network failure below passes null.
                        listener.onError(context.getString(R.string.update_profile_error), response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onError(context.getString(R.string.update_profile_error), null);
                }
            }
        });
    }

    @Override
    public void confirmAccount(String unconfirmedUsername, String token,
                               final SimpleServiceListener callback) {
        // Confirms the account by pairing the not-yet-confirmed username with the token it was
        // given.
        userApi.confirm(new ConfirmUserRequest(unconfirmedUsername, token)).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onError(context.getString(R.string.user_verification_error), null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onError(context.getString(R.string.user_verification_error), null);
            }
        });
    }

    @Override
    public void deleteUserProfile(final SimpleServiceListener listener) {
        userApi.deleteUserProfile().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (listener != null) {
                    if (response.isSuccessful()) {
                        listener.onSuccess();
                    } else {
                        // A failed delete reuses the update_profile_error message, with the HTTP
                        // status as its code.
                        listener.onError(context.getString(R.string.update_profile_error), response.code());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (listener != null) {
                    listener.onError(context.getString(R.string.update_profile_error), null);
                }
            }
        });
    }

    @Override
    public Credentials getCredentials() {
        return serviceSession.getCredentials();
    }

    @Override
    public boolean isUserLoggedIn() {
        // Depends only on the session's JWT, so stored credentials alone do not count as being
        // logged in.
        return serviceSession.hasJWT();
    }
}
