package com.cysanix.lbs.ptransit;

public final class BuildConfig {
}
