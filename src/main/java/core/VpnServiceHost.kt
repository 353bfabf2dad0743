package core

/** The running VPN service, as XrayCore holds it. */
interface VpnServiceHost
