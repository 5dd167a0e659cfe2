/*
 * Builds SignUpViewModel instances from three providers: user service, session serializer service
 * and country repository. get asks each provider for an instance and hands all three to
 * newInstance, which calls the constructor, so every call yields a new view model. create wraps
 * given providers in a new factory, and newInstance builds a view model straight from ready
 * instances.
 */
package com.obtalor.pga.screen.signup;

import com.obtalor.pga.repository.country.CountryRepository;
import com.obtalor.pga.services.store.SerializerService;
import com.obtalor.pga.services.user.UserService;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  private final Provider<UserService> userServiceProvider;

  /**
   * Despite its name, this provider supplies a plain SerializerService, which is passed as the
   * constructor's second argument.
   */
  private final Provider<SerializerService> sessionSerializerServiceProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public SignUpViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<SerializerService> sessionSerializerServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sessionSerializerServiceProvider = sessionSerializerServiceProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The providers are read in constructor parameter order: user service, serializer, then
    // country repository. Whether the same instances come back on later calls depends on how each
    // provider is scoped.
    return newInstance(userServiceProvider.get(), sessionSerializerServiceProvider.get(), countryRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<SerializerService> sessionSerializerServiceProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new SignUpViewModel_Factory(userServiceProvider, sessionSerializerServiceProvider, countryRepositoryProvider);
  }

  public static SignUpViewModel newInstance(UserService userService,
      SerializerService sessionSerializerService, CountryRepository countryRepository) {
    return new SignUpViewModel(userService, sessionSerializerService, countryRepository);
  }
}
