package k4

// Minified names of com.google.android.gms.common.api (play-services-base; checked in the jar).

typealias h_2 = com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
typealias i_2 = com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
typealias c_2 = com.google.android.gms.common.api.Api.Client
